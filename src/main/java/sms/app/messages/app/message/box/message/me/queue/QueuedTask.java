package sms.app.messages.app.message.box.message.me.queue;

/**
 * A task waiting in a {@link TaskQueue} under its key.
 */
public final class QueuedTask {
    public final String key;
    public final Runnable body;

    public QueuedTask(String key, Runnable body) {
        this.key = key;
        this.body = body;
    }
}
