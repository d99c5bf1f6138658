/*
 * Base class for deferred compose-screen work. The static runner calls the subclass's onRun
 * directly, on whatever thread calls it.
 */
package sms.app.messages.app.message.box.message.me.compose;

/**
 * A compose-screen update posted to run later.
 */
public abstract class ComposeTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(ComposeTask task) {
        task.onRun();
    }
}
