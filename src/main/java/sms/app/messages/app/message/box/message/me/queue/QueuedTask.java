/*
 * Immutable pair of a key and its Runnable. TaskQueue indexes tasks by this key, so equal keys
 * count as duplicates.
 */
package sms.app.messages.app.message.box.message.me.queue;

/**
 * One unit of work waiting in a TaskQueue, held under the key that keeps a second task with the
 * same key from being queued while this one is pending.
 */
public final class QueuedTask {

    public final String key;

    public final Runnable work;

    public QueuedTask(String key, Runnable work) {
        this.key = key;
        this.work = work;
    }
}
