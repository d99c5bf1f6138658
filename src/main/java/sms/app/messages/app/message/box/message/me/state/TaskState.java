/*
 * A single boolean flag that starts false and is not synchronized. A screen reads it on resume to
 * decide whether to reload.
 */
package sms.app.messages.app.message.box.message.me.state;

/**
 * Whether a screen's first load has finished; a screen that comes back to the foreground
 * reloads only once this is set.
 */
public final class TaskState {
    private boolean finished;

    public final boolean isFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }
}
