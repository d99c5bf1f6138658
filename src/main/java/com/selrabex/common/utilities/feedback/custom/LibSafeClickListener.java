/*
 * Wraps a Kotlin callback in a click listener that drops any click arriving sooner than the
 * interval, in milliseconds, after the last click that went through. A dropped click does not
 * restart the timer, so steady tapping still gets a click through once per interval.
 */
package com.selrabex.common.utilities.feedback.custom;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Click listener that ignores taps arriving within the interval (1 second unless given) after the
 * last accepted one, so a double tap does not submit or open twice.
 */
public class LibSafeClickListener implements View.OnClickListener {

    private static final int DEFAULT_INTERVAL = 1000;

    private final int defaultInterval;
    private final Function1<? super View, Unit> onSafeClick;
    /**
     * 0 means no click has passed yet, so the first click always goes through.
     */
    private long lastTimeClicked;

    public LibSafeClickListener(int defaultInterval, Function1<? super View, Unit> onSafeClick) {
        this.defaultInterval = defaultInterval;
        this.onSafeClick = onSafeClick;
    }

    public LibSafeClickListener(Function1<? super View, Unit> onSafeClick) {
        this(DEFAULT_INTERVAL, onSafeClick);
    }

    /**
     * Kotlin default-argument form: bit 1 of mask means the interval was left out.
     */
    public LibSafeClickListener(int defaultInterval, Function1<? super View, Unit> onSafeClick, int mask,
                                DefaultConstructorMarker marker) {
        // Example: mask 1 gives the 1000 ms default whatever interval was passed; mask 0 keeps the
        // passed interval.
        this((mask & 1) != 0 ? DEFAULT_INTERVAL : defaultInterval, onSafeClick);
    }

    @Override
    public void onClick(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release clicks.
        long now = SystemClock.elapsedRealtime();
        // Trace with 1000 ms: a click accepted at 5000, a tap at 5600 is dropped (600 < 1000), and
        // a tap at 6000 passes (1000 is not < 1000).
        if (lastTimeClicked != 0 && now - lastTimeClicked < defaultInterval) {
            return;
        }
        lastTimeClicked = now;
        onSafeClick.invoke(view);
    }
}
