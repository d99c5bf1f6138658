/*
 * runPosted calls the task's onRun synchronously on the caller's thread; a null task throws.
 */
package sms.app.messages.app.message.box.message.me.loader;

/**
 * A load posted to run later.
 */
public abstract class LoaderTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(LoaderTask task) {
        task.onRun();
    }
}
