/*
 * Runs as a Kotlin Function0, so callers can pass it as a lambda; every kind returns Unit.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * A step run for a screen before it opens the paywall; kind picks the step. Kind 2 records that
 * the paywall is being built for this screen (flag: whether it was opened by the user).
 */
public final class ActivityAction implements Function0<Unit> {
    private final Activity activity;
    private final boolean flag;
    private final int kind;

    public ActivityAction(Activity activity, boolean flag, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 2 does nothing here.
        if (kind == 2) {
            Bundle params = new Bundle();
            params.putString("screen", activity.getClass().getSimpleName());
            params.putBoolean("user_opened", flag);
            // Sends the screen's simple class name and the user_opened flag as the parameters of
            // the paywall_build event.
            Analytics.logEvent(params, "paywall_build");
        }
        return Unit.INSTANCE;
    }
}
