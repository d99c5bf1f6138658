/*
 * Turns a backup file event into a call on the backup activity, and the kind set at construction
 * picks the handler: 0 treats the file as clicked, and any other value as a request to delete it.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class BackupDeleteCallback implements Function1 {
    public final BackupActivity activity;
    public final int kind;

    public BackupDeleteCallback(BackupActivity backupActivity, int i) {
        this.kind = i;
        this.activity = backupActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BackupActivity backupActivity = this.activity;
        // An argument that is not a BackupFile fails here with ClassCastException.
        BackupFile it = (BackupFile) obj;
        switch (i) {
            case 0:
                return BackupActivity.onBackupFileClick(backupActivity, it);
            default:
                return BackupActivity.onBackupFileDelete(backupActivity, it);
        }
    }
}
