/*
 * runPosted calls the task's onRun at once on the calling thread; a null task throws.
 */
package sms.app.messages.app.message.box.message.me.layout;

/**
 * A layout pass posted to run once the views are measured.
 */
public abstract class LayoutTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(LayoutTask task) {
        task.onRun();
    }
}
