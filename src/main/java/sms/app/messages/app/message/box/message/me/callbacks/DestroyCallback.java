/*
 * The argument is untyped and only Boolean.TRUE counts as a purchase, so null, false or any other
 * value changes nothing.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called when the paywall opened from a screen is destroyed; kind picks the reaction. Kind 5: when
 * a purchase was made (argument true) the screen that opened the paywall is recreated, so its
 * pro-only parts show; otherwise nothing changes.
 */
public final class DestroyCallback implements Function1<Object, Unit> {
    private final Activity activity;
    private final int kind;

    public DestroyCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object purchased) {
        // A screen that is already finishing is not recreated. Kinds other than 5 always return
        // Unit without acting.
        if (kind == 5 && Boolean.TRUE.equals(purchased) && !activity.isFinishing()) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
