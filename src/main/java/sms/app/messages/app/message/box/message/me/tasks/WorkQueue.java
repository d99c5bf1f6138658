/*
 * Names a group of items bound to one runner. Scheduling goes straight to that runner's shared
 * ready deque, so the queue itself holds no items.
 */
package sms.app.messages.app.message.box.message.me.tasks;

/**
 * A named queue of work items that belong to one runner.
 */
public final class WorkQueue {
    private final WorkRunner runner;
    private final String name;

    public WorkQueue(WorkRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public WorkRunner getRunner() {
        return runner;
    }

    public String getName() {
        return name;
    }

    /** Adds a work item to the runner. */
    public void schedule(WorkItem item) {
        runner.enqueue(item);
    }

    @Override
    public String toString() {
        return name;
    }
}
