/*
 * Receives activity results for the bubble activity and routes them by the type set at
 * construction. Type 0 ignores the contents of the result and instead checks whether exact alarms
 * can now be scheduled. Every other type passes the result on to the activity's general result
 * handler.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityResultHandler(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        // The cast happens before the switch, so a non-ActivityResult object fails for every type,
        // not only for the default one.
        ActivityResult result = (ActivityResult) o;
        switch (type) {
            case 0:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    NullChecks.checkNotNullParameter(result, "<unused var>");
                    // Exact alarms exist only from API 31 on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AlarmManager alarmManager = ContextCompat.getSystemService(activity, AlarmManager.class);
                        // getSystemService can return null, so the manager is checked before it is
                        // asked about exact alarms. requestExactAlarms runs only when
                        // canScheduleExactAlarms reports true.
                        if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                            activity.requestExactAlarms();
                        }
                    }
                    return;
                }
            default:
                MessagesBubbleActivity.handleActivityResult(activity, result);
                return;
        }
    }
}
