/*
 * Routes each click on the caller settings screen to one action on CallerSettingActivity, chosen
 * by the int given to the constructor. Types 1 to 4 read a boolean preference that defaults to
 * true: when it is set, the option index goes to handleEnabledOption; when it is cleared, the
 * listener stores true and checks the matching switch. Type 5 flips the reminder preference and
 * shows the new value on its switch. Type 6 starts a coroutine on the shared main scope, type 0
 * calls selectOption(0, true), and any other value goes to handleDefaultAction. The activity owns
 * the preferences and the view binding; this class only keeps a reference to it.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

public final class CallerSettingClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; 0 to 6 have their own branches and every other value,
     * negatives included, takes the default branch.
     */
    public final int type;
    public final CallerSettingActivity fragment;

    public CallerSettingClickListener(CallerSettingActivity callerSettingActivity, int i) {
        this.type = i;
        this.fragment = callerSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        CallerSettingActivity callerSettingActivity = this.fragment;
        switch (type) {
            case 0:
                int i = CallerSettingActivity.DEFAULT_MODE;
                // Throws a NullPointerException before any preference is touched if the listener
                // was built with a null activity.
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                callerSettingActivity.selectOption(0, true);
                return;
            case 1:
                int i2 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // A missing key reads as true, so on a fresh install the first tap on this row
                // calls handleEnabledOption(1) and writes nothing.
                if (callerSettingActivity.getPreferences().getBooleanOrDefault("isMissCall", true)) {
                    callerSettingActivity.handleEnabledOption(1);
                    return;
                } else {
                    // Stores the value first and then sets the switch, so the switch always
                    // matches what was just written.
                    callerSettingActivity.getPreferences().putBoolean("isMissCall", true);
                    callerSettingActivity.getBinding().switchMissCall.setChecked(true);
                    return;
                }
            case 2:
                int i3 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // Same pattern as the missed-call row, with index 2 and its own key and switch.
                if (callerSettingActivity.getPreferences().getBooleanOrDefault("isCompletedCall", true)) {
                    callerSettingActivity.handleEnabledOption(2);
                    return;
                } else {
                    callerSettingActivity.getPreferences().putBoolean("isCompletedCall", true);
                    callerSettingActivity.getBinding().switchCompletedCall.setChecked(true);
                    return;
                }
            case 3:
                int i4 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // Same pattern with index 3.
                if (callerSettingActivity.getPreferences().getBooleanOrDefault("isNoAnswerCall", true)) {
                    callerSettingActivity.handleEnabledOption(3);
                    return;
                } else {
                    callerSettingActivity.getPreferences().putBoolean("isNoAnswerCall", true);
                    callerSettingActivity.getBinding().switchNoAnswerCall.setChecked(true);
                    return;
                }
            case 4:
                int i5 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // Same pattern with index 4; the key spelling must match wherever else this
                // preference is read.
                if (callerSettingActivity.getPreferences().getBooleanOrDefault("isUnKnownCall", true)) {
                    callerSettingActivity.handleEnabledOption(4);
                    return;
                } else {
                    callerSettingActivity.getPreferences().putBoolean("isUnKnownCall", true);
                    callerSettingActivity.getBinding().switchUnknownCall.setChecked(true);
                    return;
                }
            case 5:
                int i6 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // A real toggle, unlike the rows above: stored true becomes false and false
                // becomes true. A missing key counts as true, so the first tap turns reminders
                // off.
                if (callerSettingActivity.getPreferences().getBooleanOrDefault("isNotificationForReminder", true)) {
                    callerSettingActivity.getPreferences().putBoolean("isNotificationForReminder", false);
                    callerSettingActivity.getBinding().switchReminder.setChecked(false);
                    return;
                } else {
                    callerSettingActivity.getPreferences().putBoolean("isNotificationForReminder", true);
                    callerSettingActivity.getBinding().switchReminder.setChecked(true);
                    return;
                }
            case 6:
                int i7 = CallerSettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // The coroutine is launched and not awaited, so onClick returns at once and the
                // save runs later on the scope's dispatcher. EmptyCoroutineContext adds nothing to
                // the scope's context, and CoroutineStart.DEFAULT schedules the coroutine right
                // away.
                BuildersKt.launch(ActivityConstants.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallerThemeSaveCoroutine(callerSettingActivity, null));
                return;
            default:
                // Static helper that takes the activity as a parameter, instead of an instance
                // method.
                CallerSettingActivity.handleDefaultAction(callerSettingActivity);
                return;
        }
    }
}
