/*
 * Attaches a Kotlin lambda as a view's click listener by adapting View.OnClickListener to
 * Function1.
 */
package sms.app.messages.app.message.box.message.me.debug;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the message rows: hands taps on a view to a Kotlin lambda that receives the view.
 */
public final class AdDebugLog {

    private AdDebugLog() {
    }

    /** Every tap on the view invokes the action with that view. */
    public static void observeLayout(View view, Function1<? super View, ?> action) {
        // Replaces any click listener already on the view; the lambda's return value is discarded.
        view.setOnClickListener(action::invoke);
    }
}
