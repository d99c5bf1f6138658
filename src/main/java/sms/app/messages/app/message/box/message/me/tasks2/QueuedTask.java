/*
 * Base for posted work: subclasses supply onRun, and runPosted is the static entry that calls it
 * on whichever thread runs the post.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

/**
 * A task queued to run later on the thread it was posted to.
 */
public abstract class QueuedTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(QueuedTask task) {
        task.onRun();
    }
}
