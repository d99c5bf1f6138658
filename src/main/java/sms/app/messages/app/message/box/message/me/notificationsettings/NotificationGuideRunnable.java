/*
 * Runs one of two deferred actions for the notification settings screen, chosen by the caseIndex
 * given at construction. Both branches build an explicit Intent for GuideActivity, let a
 * DialogIntentAction configure it, and start it from the stored activity. Case 0 also records in
 * the activity's prefs that the bubble guide was shown, while every other index only launches the
 * guide.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.content.Intent;

import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class NotificationGuideRunnable implements Runnable {
    /**
     * Selects the branch in run; only 0 is singled out, and any other value takes the default
     * branch.
     */
    public final int caseIndex;
    public final NotificationSettingsActivity activity;

    public NotificationGuideRunnable(int i, NotificationSettingsActivity notificationSettingsActivity) {
        this.caseIndex = i;
        this.activity = notificationSettingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        NotificationSettingsActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int initMarker = NotificationSettingsActivity.initMarker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                // The DialogIntentAction constructor argument is the only thing that differs
                // between the two launches, apart from the prefs write.
                DialogIntentAction dialogIntentAction = new DialogIntentAction(25);
                Intent intent = new Intent(this$0, GuideActivity.class);
                // The intent is handed to the action before startActivity so that whatever the
                // action sets on it is part of the launch.
                dialogIntentAction.invoke(intent);
                this$0.startActivity(intent, null);
                // Written right after the launch is requested, so the flag is true from this point
                // even if the guide screen is closed at once.
                this$0.getPrefs().putBoolean("isBubbleGuideShown", true);
                return;
            }
            // Reached for every caseIndex other than 0, for example 1; unlike case 0 it leaves the
            // bubble guide flag untouched.
            default: {
                int initMarker = NotificationSettingsActivity.initMarker;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                DialogIntentAction dialogIntentAction2 = new DialogIntentAction(26);
                Intent intent2 = new Intent(this$0, GuideActivity.class);
                dialogIntentAction2.invoke(intent2);
                this$0.startActivity(intent2, null);
                return;
            }
        }
    }
}
