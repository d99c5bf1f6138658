/*
 * Turns the auto-delete job off or on from the settings screen, then resumes a suspended
 * coroutine. Index 0 cancels the scheduled job and dismisses the loading dialog. Any other index
 * shows a loading dialog and asks AutoDeleteService to schedule the work.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.app.job.JobScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.premium.ProgressDialogs;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class AutoDeleteToggle implements Function0 {
    public final SettingsActivity activity;
    public final CancellableContinuation continuation;
    public final int index;

    public AutoDeleteToggle(int i, SettingsActivity settingsActivity, CancellableContinuation resumableResult) {
        this.index = i;
        this.activity = settingsActivity;
        this.continuation = resumableResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects cancelling. Any other value, such as 1, takes the scheduling branch.
        boolean cancel = this.index == 0;
        SettingsActivity activity = this.activity;
        CancellableContinuation resumableCallback = this.continuation;
        if (cancel) {
            // The JobScheduler is looked up from the activity each time, so no scheduler reference
            // is held between calls.
            Object systemService = ContextCompat.getSystemService(activity, JobScheduler.class);
            // Job id used by the auto-delete service
            ((JobScheduler) systemService).cancel(8120235);
            ProgressDialogs.dismissLoading();
        } else {
            // The dialog is shown before scheduling, so it is already visible while
            // scheduleAutoDelete runs.
            ProgressDialogs.showLoading(activity, activity.getString(R.string.delete_old_msg_progress_msg));
            AutoDeleteService.scheduleAutoDelete(activity);
        }
        // Both branches resume with true, so the waiting coroutine cannot tell a cancel from a
        // schedule by this value.
        resumableCallback.resumeWith(true);
        return Unit.INSTANCE;
    }
}
