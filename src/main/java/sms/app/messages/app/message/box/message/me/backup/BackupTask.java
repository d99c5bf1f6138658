/*
 * Subclasses supply onRun, and the posted runnable calls the static runPosted, which runs it at
 * once on that thread.
 */
package sms.app.messages.app.message.box.message.me.backup;

/**
 * A backup step posted to run later.
 */
public abstract class BackupTask {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(BackupTask task) {
        task.onRun();
    }
}
