/*
 * runPosted calls onRun directly on the current thread and schedules nothing itself.
 */
package sms.app.messages.app.message.box.message.me.refresh;

/**
 * A refresh posted to run later.
 */
public abstract class RefreshTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(RefreshTask task) {
        task.onRun();
    }
}
