/*
 * Base for deferred search work: runPosted calls the task's onRun at once, on the caller's thread,
 * adding no delay of its own.
 */
package sms.app.messages.app.message.box.message.me.search;

/**
 * A search posted to run after the input settles.
 */
public abstract class SearchTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(SearchTask task) {
        task.onRun();
    }
}
