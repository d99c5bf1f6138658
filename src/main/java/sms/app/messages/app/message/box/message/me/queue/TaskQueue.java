package sms.app.messages.app.message.box.message.me.queue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tasks keyed by name: at most one waits per key, in the order they were added.
 */
public final class TaskQueue {
    private final Map<String, QueuedTask> tasks = new LinkedHashMap<>();

    /** Adds the task unless one with the same key is already queued; answers whether it was added. */
    public synchronized boolean add(QueuedTask task) {
        if (tasks.containsKey(task.key)) {
            return false;
        }
        tasks.put(task.key, task);
        return true;
    }

    public synchronized QueuedTask remove(String key) {
        return tasks.remove(key);
    }

    public synchronized int size() {
        return tasks.size();
    }
}
