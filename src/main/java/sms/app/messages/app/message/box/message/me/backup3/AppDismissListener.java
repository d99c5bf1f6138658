/*
 * Packs four backup screen actions into one no-argument callback, and the kind fixed at
 * construction picks the one invoke runs: 0 confirms, 1 cancels, 2 starts a restore, and any other
 * value finishes the activity. Kinds 0 and 1 return whatever the activity's static handlers
 * return, while the other two return Unit themselves.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class AppDismissListener implements Function0 {
    public final BackupActivity activity;
    public final int kind;

    public AppDismissListener(BackupActivity backupActivity, int i) {
        this.kind = i;
        this.activity = backupActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BackupActivity backupActivity = this.activity;
        switch (i) {
            case 0:
                return BackupActivity.handleConfirm(backupActivity);
            case 1:
                return BackupActivity.handleCancel(backupActivity);
            case 2:
                int i2 = BackupActivity.initMarker;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                backupActivity.startRestore();
                return Unit.INSTANCE;
            // Any kind above 2 or below 0 closes the screen.
            default:
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                backupActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
