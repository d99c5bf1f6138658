/*
 * Wraps a click action so that it runs only when at least 1200 ms of elapsedRealtime have passed
 * since the last accepted click.
 */
package sms.app.messages.app.message.box.message.me.util2;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeClickListener implements View.OnClickListener {

    private final int interval = 1200;

    /**
     * Static, so the window is shared by all instances: a tap on one button blocks taps on any
     * other for 1200 ms.
     */
    private static long lastClickTime = 0;

    private final Function1<View, Unit> onSafeClick;

    public SafeClickListener(SafeClickAction onSafeClick) {
        this.onSafeClick = onSafeClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime >= ((long) this.interval)) {
            lastClickTime = SystemClock.elapsedRealtime();
            this.onSafeClick.invoke(view);
        }
    }
}
