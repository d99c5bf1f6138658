/*
 * Pairs a name with a runnable body. The queue reference is attached later through setQueue and
 * stays null until then.
 */
package sms.app.messages.app.message.box.message.me.tasks;

/**
 * A named piece of work run by a {@link WorkRunner} in its queue.
 */
public final class WorkItem {
    private final String name;
    private final Runnable body;
    private WorkQueue queue;

    public WorkItem(String name, Runnable body) {
        this.name = name;
        this.body = body;
    }

    public WorkQueue getQueue() {
        return queue;
    }

    public void setQueue(WorkQueue queue) {
        this.queue = queue;
    }

    public String getName() {
        return name;
    }

    /**
     * Runs the body on the current thread; WorkRunner.runTask wraps this call so the thread
     * carries the item's name.
     */
    public void runOnce() {
        body.run();
    }
}
