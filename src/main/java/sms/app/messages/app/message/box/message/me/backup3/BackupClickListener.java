/*
 * Dispatches clicks on the backup screen by the kind fixed at construction: 0 goes back, 1 logs an
 * event and starts a restore, 2 loads the list of backup files, 3 asks the view model to observe
 * messages, and any other value opens the options. Each listener holds one activity, and every
 * click acts on that instance.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import android.view.View;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupActivity activity;
    public final int kind;

    public BackupClickListener(BackupActivity backupActivity, int i) {
        this.kind = i;
        this.activity = backupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BackupActivity activity = this.activity;
        switch (i) {
            case 0:
                BackupActivity.onBackClick(activity);
                break;
            case 1:
                int i2 = BackupActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(null, "bckup_rest_restore");
                activity.startRestore();
                break;
            case 2:
                int i3 = BackupActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The files are read on the background scope, and RestoreListCoroutine then hands
                // the list back on the main scope, so this click returns at once.
                CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null, new RestoreListCoroutine(activity, null), 3);
                break;
            case 3:
                int i4 = BackupActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().observeMessages();
                break;
            default:
                BackupActivity.onOptionsClick(activity);
                break;
        }
    }
}
