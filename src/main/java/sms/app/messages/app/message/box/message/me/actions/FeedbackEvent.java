/*
 * Wraps a File and an isBackupCompleted flag; the only constructor hardwires the flag to true, so
 * it is true on every instance.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.io.File;

public final class FeedbackEvent extends BaseAction {
    private final boolean isBackupCompleted;
    private final File file;

    public FeedbackEvent(File file) {
        this.file = file;
        this.isBackupCompleted = true;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean isBackupCompleted() {
        return this.isBackupCompleted;
    }
}
