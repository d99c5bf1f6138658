/*
 * Base for deferred sort work: runPosted calls onRun at once, on the caller's thread.
 */
package sms.app.messages.app.message.box.message.me.sorting;

/**
 * A sort posted to run later.
 */
public abstract class SortTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(SortTask task) {
        task.onRun();
    }
}
