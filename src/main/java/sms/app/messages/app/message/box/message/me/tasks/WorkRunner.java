/*
 * Keeps a first-in-first-out deque of ready work items. enqueue appends under the runner's
 * monitor, and worker code takes items with nextTask. Each item runs through runTask, which labels
 * the running thread with the item's name while the item runs.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

/**
 * Hands queued work items one at a time to the worker runnables it posts to its backend.
 */
public final class WorkRunner {
    private static final Logger LOGGER = Logger.getLogger(WorkRunner.class.getName());

    private final RunnerBackend backend;
    /**
     * ArrayDeque is not thread-safe, so every access must happen while holding this runner's
     * monitor.
     */
    private final Deque<WorkItem> ready = new ArrayDeque<>();

    public WorkRunner(RunnerBackend backend) {
        this.backend = backend;
    }

    public Object getBackend() {
        return backend;
    }

    public Logger getLogger() {
        return LOGGER;
    }

    public synchronized void enqueue(WorkItem item) {
        ready.add(item);
    }

    /** The next item to run, or null when none is waiting. Callers hold this runner's monitor. */
    public WorkItem nextTask() {
        return ready.poll();
    }

    public static void runTask(WorkRunner runner, WorkItem item) {
        Thread current = Thread.currentThread();
        String oldName = current.getName();
        // The item's name shows in thread dumps and logs while it runs. The finally block puts the
        // old name back even when the item throws, so a pooled thread never keeps a stale label.
        current.setName(item.getName());
        try {
            item.runOnce();
        } finally {
            current.setName(oldName);
        }
    }
}
