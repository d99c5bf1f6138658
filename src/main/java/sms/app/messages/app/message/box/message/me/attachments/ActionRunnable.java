/*
 * Runs one of two deferred actions, picked by the kind given to the constructor. Kind 0 hands the
 * target to MessageListAdapter.clearStopHandler. Any other kind treats the target as a
 * ScheduleActivity and opens GuideActivity from it. The target's runtime type must match the kind,
 * otherwise the cast in run throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public final class ActionRunnable implements Runnable {
    /**
     * Only the value 0 is singled out; every other value takes the ScheduleActivity branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MessageListAdapter.clearStopHandler((MessageListAdapter) obj);
                return;
            default:
                // Reached for any kind other than 0, so the target must be a ScheduleActivity.
                Context scheduleActivity = (ScheduleActivity) obj;
                int i2 = ScheduleActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                // DialogIntentAction is applied to the intent before the activity starts, so
                // whatever it sets on the intent reaches GuideActivity.
                DialogIntentAction dialogIntentAction = new DialogIntentAction(8);
                Intent intent = new Intent(scheduleActivity, GuideActivity.class);
                dialogIntentAction.invoke(intent);
                // The options bundle is null, so the launch uses default options.
                scheduleActivity.startActivity(intent, null);
                return;
        }
    }
}
