/*
 * Pairs an owner with an int kind; both fields are final and public.
 */
package sms.app.messages.app.message.box.message.me.worker;

/**
 * One unit of work of an owner, with the kind of work to do.
 */
public final class WorkItem {

    public final WorkOwner owner;
    public final int kind;

    public WorkItem(WorkOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
