/*
 * Handles results from launched activities on the settings screen, branching on index. Indexes 0
 * and 1 ignore the returned result and re-read the permission state. Index 0 calls
 * onPermissionGranted when it is granted, and index 1 turns on the notification_quick_reply
 * preference. Index 2 and any other index pass the ActivityResult to two different
 * SettingsActivity handlers.
 */
package sms.app.messages.app.message.box.message.me.settings;

import androidx.activity.result.ActivityResult;

import sms.app.messages.app.message.box.message.me.HomeBinding;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsResultHandler implements HomeBinding.ActivityResultCallback {
    public final SettingsActivity activity;
    public final int index;

    public SettingsResultHandler(SettingsActivity settingsActivity, int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override // sms.app.messages.app.message.box.message.me.HomeBinding.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only the last two branches use this cast value.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.index) {
            case 0:
                boolean isGranted = ((PermissionState) this.activity.getPermissionState()).isGranted();
                // A denied permission ends the callback quietly, with no call back into the
                // activity.
                if (isGranted) {
                    this.activity.onPermissionGranted();
                    break;
                }
                break;
            case 1:
                boolean quickReplyGranted = ((PermissionState) this.activity.getPermissionState()).isGranted();
                if (quickReplyGranted) {
                    // The preference is only ever set to true here. A denial leaves any earlier
                    // value in place.
                    this.activity.getAppPreferences().putBoolean2("notification_quick_reply", true);
                }
                break;
            case 2:
                SettingsActivity.handleActivityResult(this.activity, activityResult);
                break;
            // Any index other than 0, 1 or 2, such as 3, reaches this handler.
            default:
                SettingsActivity.handleOtherActivityResult(this.activity, activityResult);
                break;
        }
    }
}
