/*
 * Runs one of four bubble-activity tasks as a Runnable, chosen by the type passed in. Types 0 to 2
 * defer to static helpers on the activity, and every other type opens the permission guide screen.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.content.Intent;

import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityRunnable(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                MessagesBubbleActivity.loadMessages(activity);
                return;
            case 1:
                MessagesBubbleActivity.refreshBubbles(activity);
                return;
            case 2:
                MessagesBubbleActivity.checkAlarmPermission(activity);
                return;
            default:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    // The lambda receives the intent before startActivity, so whatever it sets on
                    // the intent becomes part of this launch; calling it after the start would not
                    // affect the GuideActivity that opens.
                    ActivityLaunchLambda launchLambda = new ActivityLaunchLambda(5);
                    Intent intent = new Intent(activity, GuideActivity.class);
                    launchLambda.invoke(intent);
                    activity.startActivity(intent, null);
                    return;
                }
        }
    }
}
