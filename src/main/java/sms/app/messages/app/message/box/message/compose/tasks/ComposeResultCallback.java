/*
 * Receives activity results for ComposeActivity, with a fixed selector choosing which handler gets
 * each result. Selector 0 ignores the result itself and asks AlarmManager again whether exact
 * alarms may now be scheduled. It calls onExactAlarmPermissionGranted only if they may. Selectors
 * 1 to 5 hand the result to the attachment, camera, gallery, contact and file handlers, and any
 * other value goes to the settings handler.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import sms.app.messages.app.message.box.message.me.HomeBinding.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeResultCallback implements ActivityResultCallback {
    public final int selector;
    public final ComposeActivity activity;

    public ComposeResultCallback(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        // Cast before the switch, so an argument that is not an ActivityResult fails here whatever
        // the selector.
        ActivityResult result = (ActivityResult) activityResult;
        switch (selector) {
            case 0: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                // canScheduleExactAlarms exists only from API 31 (S), so older versions return
                // without acting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager systemService = androidx.core.content.ContextCompat.getSystemService(activity, AlarmManager.class);
                    // A null AlarmManager is treated the same as a refusal: nothing is called.
                    if (systemService != null && systemService.canScheduleExactAlarms()) {
                        activity.onExactAlarmPermissionGranted();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
                ComposeActivity.onAttachmentResult(activity, result);
                return;
            case 2:
                ComposeActivity.onCameraResult(activity, result);
                return;
            case 3:
                ComposeActivity.onGalleryResult(activity, result);
                return;
            case 4:
                ComposeActivity.onContactResult(activity, result);
                return;
            case 5:
                ComposeActivity.onFileResult(activity, result);
                return;
            default:
                ComposeActivity.onSettingsResult(activity, result);
                return;
        }
    }
}
