/*
 * Immutable wrapper around a Callback; whoever schedules the task reads it back through
 * getCallback and calls fire when the task is due.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * A delayed action; when its time comes the callback fires.
 */
public final class ScheduledTask {
    private final Callback callback;

    public ScheduledTask(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(ScheduledTask task) {
        return task.callback;
    }

    /** The action run when the task fires. */
    public interface Callback {
        void fire();
    }
}
