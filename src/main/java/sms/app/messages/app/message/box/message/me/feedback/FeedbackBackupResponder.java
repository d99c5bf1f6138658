/*
 * Keeps at most one subscribed instance in a static field, and register swaps it under the class
 * lock. When StartBackupEvent arrives, onStartBackup clears the encrypted field and runs the
 * encryption step on the first listed backup. It then posts the completion event with whatever
 * onEncrypted stored in that field in the meantime.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.actions.FeedbackEvent;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe;
import sms.app.messages.app.message.box.message.me.events.BackupCompleteEvent;
import sms.app.messages.app.message.box.message.me.events.StartBackupEvent;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;

/**
 * The app's side of the feedback screen's backup step: on {@link StartBackupEvent} the newest
 * message backup is encrypted for the feedback (SwitchedLambda case 12, key parts behind
 * DispatcherProvider), and the screen is told with a sticky {@link BackupCompleteEvent}. With no
 * backup, or when it cannot be encrypted, the step completes without a file.
 */
public final class FeedbackBackupResponder {
    private static FeedbackBackupResponder registered;

    private final BackupManager backupManager;
    /**
     * Written by onEncrypted and read at the end of onStartBackup; null means no file is sent.
     */
    private File encrypted;

    private FeedbackBackupResponder(BackupManager backupManager) {
        this.backupManager = backupManager;
    }

    /** Registers the responder on the app's event bus, in place of the one registered before. */
    public static synchronized void register(BackupManager backupManager) {
        // Unregistering the old instance keeps repeated openFeedback calls from leaving several
        // responders that would each answer the same event.
        if (registered != null) {
            EventBus.getDefault().unregister(registered);
        }
        registered = new FeedbackBackupResponder(backupManager);
        EventBus.getDefault().register(registered);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onStartBackup(StartBackupEvent event) {
        // Cleared first so a file from an earlier run is never reported for this one.
        encrypted = null;
        List<?> backups = BackupManager.listBackupFiles(backupManager);
        if (!backups.isEmpty()) {
            File newest = new File(((BackupFile) backups.get(0)).getPath());
            // The UserEncBackups directory under the app's files dir is created before the
            // encryption step runs.
            new File(backupManager.getContext().getFilesDir(), "UserEncBackups").mkdirs();
            try {
                new SwitchedLambda(12, backupManager, new CategoryItem("feedbackBackupPassphrase", "feedbackBackupSalt"))
                        .invoke(newest);
            } catch (RuntimeException e) {
                // A failure discards any file stored during the step, so completion is posted
                // without one.
                encrypted = null;
            }
        }
        EventBus.getDefault().postSticky(new BackupCompleteEvent(encrypted, true));
    }

    @Subscribe
    public void onEncrypted(FeedbackEvent event) {
        encrypted = event.getFile();
    }
}
