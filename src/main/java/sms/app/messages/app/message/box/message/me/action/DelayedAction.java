/*
 * Runs as a Runnable posted on a Handler; the constructor's id picks the step, and first and
 * second carry that step's inputs, cast in run to the types the step needs.
 */
package sms.app.messages.app.message.box.message.me.action;

import android.os.Handler;

import java.io.File;

import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils;
import sms.app.messages.app.message.box.message.me.core.ScopedCoroutineWrapper;

/**
 * Delayed steps of a backup, chosen by id. 1: shortly after the backup file is created, a stopped
 * backup removes its partial file and goes back to idle. 2: a while after the backup ended, the
 * progress goes back to idle and the handler drops its pending steps.
 */
public final class DelayedAction implements Runnable {
    private final BackupManager manager;
    private final int id;
    private final Object first;
    private final Object second;

    public DelayedAction(BackupManager manager, int id, Object first, Object second) {
        this.manager = manager;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (id) {
            case 1: {
                ScopedCoroutineWrapper output = (ScopedCoroutineWrapper) first;
                RealmCoreUtils progress = (RealmCoreUtils) second;
                // Nothing happens unless the backup was stopped; a backup that is still running
                // keeps its file and its progress state.
                if (progress.stopped) {
                    File file = output.outputHolder;
                    // The null and exists checks cover a stop that came before the file was made
                    // or after it was already removed.
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    manager.getBackupProgress().setValue(new IdleState());
                }
                return;
            }
            case 2: {
                // Passing null to removeCallbacksAndMessages clears every pending callback and
                // message on that handler, including other posted steps.
                manager.getBackupProgress().setValue(new IdleState());
                ((Handler) second).removeCallbacksAndMessages(null);
                return;
            }
            default:
                // An id other than 1 or 2 fails at once instead of being ignored.
                throw new IllegalStateException("Unknown backup step " + id);
        }
    }
}
