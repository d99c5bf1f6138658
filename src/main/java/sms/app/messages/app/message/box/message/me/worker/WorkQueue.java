/*
 * A first-in, first-out queue of work items. enqueue and poll lock the queue, while runPosted
 * drains it outside the lock, calling process on each item until poll returns null.
 */
package sms.app.messages.app.message.box.message.me.worker;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Queue of work items handled one at a time.
 */
public abstract class WorkQueue {

    private final Deque<WorkItem> items = new ArrayDeque<>();

    public synchronized void enqueue(WorkItem item) {
        items.addLast(item);
    }

    protected synchronized WorkItem poll() {
        return items.pollFirst();
    }

    /** Handles one item. */
    protected abstract void process(WorkItem item);

    /** Handles every queued item, oldest first. */
    public static void runPosted(WorkQueue queue) {
        WorkItem item;
        // Items enqueued while the loop runs are handled before it ends.
        while ((item = queue.poll()) != null) {
            queue.process(item);
        }
    }
}
