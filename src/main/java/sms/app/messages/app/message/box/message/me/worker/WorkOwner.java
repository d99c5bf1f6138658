/*
 * Holds the queue fixed at construction; the static getter reads it for code outside the class.
 */
package sms.app.messages.app.message.box.message.me.worker;

/**
 * Owner of a work queue.
 */
public class WorkOwner {

    private final WorkQueue queue;

    public WorkOwner(WorkQueue queue) {
        this.queue = queue;
    }

    public static WorkQueue getQueue(WorkOwner owner) {
        return owner.queue;
    }
}
