/*
 * Keeps at most one pending task per key. Every method locks the queue itself, so add's check and
 * put happen as one step.
 */
package sms.app.messages.app.message.box.message.me.queue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tasks waiting to run, one per key and in the order they were added. A task leaves the queue when
 * it has run or failed, so the same key can be queued again.
 */
public final class TaskQueue {

    /**
     * LinkedHashMap keeps insertion order, and put only runs for absent keys, so a rejected
     * duplicate never moves the original.
     */
    private final Map<String, QueuedTask> pending = new LinkedHashMap<>();

    /** Adds the task unless one with the same key is already waiting; true when it was added. */
    public synchronized boolean add(QueuedTask task) {
        if (pending.containsKey(task.key)) {
            return false;
        }
        pending.put(task.key, task);
        return true;
    }

    /**
     * Returns null when no task is pending under key.
     */
    public synchronized QueuedTask remove(String key) {
        return pending.remove(key);
    }

    public synchronized boolean contains(String key) {
        return pending.containsKey(key);
    }

    public synchronized int size() {
        return pending.size();
    }
}
