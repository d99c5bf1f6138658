/*
 * Carries only the owner the work is for, fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.worker;

/**
 * A request for work on behalf of an owner.
 */
public class WorkRequest {

    public final WorkOwner owner;

    public WorkRequest(WorkOwner owner) {
        this.owner = owner;
    }
}
