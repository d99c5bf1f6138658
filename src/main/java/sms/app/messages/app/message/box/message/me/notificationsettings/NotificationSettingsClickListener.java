/*
 * Routes clicks from the notification settings screen to the matching activity handler, selected
 * by the caseIndex fixed at construction. Cases 0 to 3, 7 and the default branch delegate to
 * static onCreate lambdas on the activity. Cases 4 to 6 read a stored action from the activity's
 * action prefs and open the action dialog with that value and the slot number 1, 2 or 3. One
 * listener instance is therefore bound to exactly one control.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.view.View;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    /**
     * Chosen once per view; values above 7 all fall into the default branch.
     */
    public final int caseIndex;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsClickListener(int i, NotificationSettingsActivity notificationSettingsActivity) {
        this.caseIndex = i;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        NotificationSettingsActivity this$0 = this.activity;
        switch (i) {
            case 0:
                NotificationSettingsActivity.onCreate$lambda$0(this$0);
                return;
            case 1:
                NotificationSettingsActivity.onCreate$lambda$1(this$0);
                return;
            case 2:
                NotificationSettingsActivity.onCreate$lambda$2(this$0);
                return;
            case 3:
                NotificationSettingsActivity.onCreate$lambda$3(this$0);
                return;
            // Cases 4 to 6 open the picker for the stored notification action of that slot.
            case 4: {
                int initMarker = NotificationSettingsActivity.initMarker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                // The value read under notificationAction1 becomes the dialog's current choice,
                // and 1 tells the dialog which slot to update.
                this$0.showNotificationActionDialog(this$0.getActionPrefs().getInt(1, "notificationAction1"), 1);
                return;
            }
            case 5: {
                int initMarker = NotificationSettingsActivity.initMarker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                this$0.showNotificationActionDialog(this$0.getActionPrefs().getInt(2, "notificationAction2"), 2);
                return;
            }
            case 6: {
                int initMarker = NotificationSettingsActivity.initMarker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                // The third slot passes 0 to getInt where the first two pass their own slot
                // numbers, so an unset slot 3 is read differently from unset slots 1 and 2.
                this$0.showNotificationActionDialog(this$0.getActionPrefs().getInt(0, "notificationAction3"), 3);
                return;
            }
            case 7:
                NotificationSettingsActivity.onCreate$lambda$7(this$0);
                return;
            // Catches index 8 and any higher value, all handled by the same lambda.
            default:
                NotificationSettingsActivity.onCreate$lambda$8(this$0);
                return;
        }
    }
}
