/*
 * Routes activity results back into HomeActivity, with one instance per result kind chosen by the
 * integer given at construction. Kinds 0, 2 and 3 forward the ActivityResult to static
 * HomeActivity handlers. Kind 1 updates the stored "sendDelay" preference. Any other kind reacts
 * to the result code by showing a download toast or, on cancel, possibly calling checkForAppUpdate
 * again. The only state is the activity and the kind, so one object can serve every delivery of
 * its kind.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners.ResultListener;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.results.ResultCallback;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.splash.SetAsDefaultTask;

public final class ActivityResultHandler implements ResultCallback, ResultListener {
    public final HomeActivity activity;
    /**
     * Selects the branch in accept; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;

    public ActivityResultHandler(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity.handleNetworkResult(homeActivity, (ActivityResult) obj);
                return;
            case 1: {
                ActivityResult result = (ActivityResult) obj;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                // Kotlin null checks: a null activity or result throws before any preference is
                // touched.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Keep the send delay only when exact alarms may be scheduled
                if (Build.VERSION.SDK_INT >= 31) {
                    // getSystemService may return null, which is treated the same as exact alarms
                    // being denied.
                    AlarmManager alarmManager = ContextCompat.getSystemService(homeActivity, AlarmManager.class);
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                        // Arguments are value first, then key. Without exact alarms the delay is
                        // forced to 0, so a stored delay of 5 becomes 0.
                        homeActivity.getAppPrefs().putInt(0, "sendDelay");
                        return;
                    } else {
                        // Writes the stored value back unchanged, so the delay stays as it was.
                        homeActivity.getAppPrefs().putInt(homeActivity.getAppPrefs().getInt("sendDelay"), "sendDelay");
                        return;
                    }
                } else {
                    // canScheduleExactAlarms only exists from API 31, so older devices skip the
                    // check and keep the stored delay.
                    homeActivity.getAppPrefs().putInt(homeActivity.getAppPrefs().getInt("sendDelay"), "sendDelay");
                    return;
                }
            }
            case 2:
                HomeActivity.onSetAsDefaultResult(homeActivity, (ActivityResult) obj);
                return;
            case 3:
                HomeActivity.onConversationResult(homeActivity, (ActivityResult) obj);
                return;
            default: {
                ActivityResult result = (ActivityResult) obj;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK: a toast is shown and a SetAsDefaultTask is handed to
                // observeReminders with the background scope.
                if (result.getResultCode() == -1) {
                    ToastUtils.showToast(homeActivity, "Downloading started");
                    ViewInflater.observeReminders(new SetAsDefaultTask(homeActivity, true, 2), null, AppDispatchers.getBackgroundScope(), null, 3);
                    return;
                } else if (result.getResultCode() == 0) {
                    int initialState = RemoteConfig.INITIAL_STATE;
                    // 0 is Activity.RESULT_CANCELED: companion state is reset first, then a remote
                    // config flag picks the path.
                    ConversationInfoCompanion.reset();
                    if (RemoteConfig.getFirebaseConfigBoolean("enable_immediate_update_forcefully")) {
                        // With the flag on, the task runs at once on the calling thread and the
                        // update check is started again.
                        new SetAsDefaultTask(homeActivity, false, 2).invoke();
                        homeActivity.checkForAppUpdate();
                        return;
                    }
                    // With the flag off, the task is scheduled the same way as for RESULT_OK.
                    ViewInflater.observeReminders(new SetAsDefaultTask(homeActivity, true, 2), null, AppDispatchers.getBackgroundScope(), null, 3);
                    return;
                } else {
                    // Any other result code is ignored.
                    return;
                }
            }
        }
    }
}
