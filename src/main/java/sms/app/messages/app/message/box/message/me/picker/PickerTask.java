/*
 * runPosted invokes onRun immediately on the calling thread and posts nothing itself.
 */
package sms.app.messages.app.message.box.message.me.picker;

/**
 * A picker update posted to run later.
 */
public abstract class PickerTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(PickerTask task) {
        task.onRun();
    }
}
