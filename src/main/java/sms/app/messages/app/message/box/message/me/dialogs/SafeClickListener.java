/*
 * Wraps a callback so that rapid repeat clicks run it only once per 1200 ms window.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter;

public final class SafeClickListener implements View.OnClickListener {
    private final int interval;
    private final Function1<View, Unit> onSafeClick;
    /**
     * This field is static, so the window is shared by every SafeClickListener: a click accepted
     * on one view blocks clicks on all the others for the interval.
     */
    private static long lastClickTime = 0;

    public SafeClickListener(CallbackAdapter callbackAdapter) {
        this.interval = 1200;
        this.onSafeClick = callbackAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Ignores clicks that come within the interval of the last accepted one
        if (SystemClock.elapsedRealtime() - lastClickTime < this.interval) {
            return;
        }
        // Example: after a click is accepted at 10000 ms, a click at 10900 is dropped and one at
        // 11300 passes.
        lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(view);
    }
}
