/*
 * Uses the same speed rule as AdRequestLoader, milliSecondsPerInch over densityDpi, so 50 ms per
 * inch at 160 dpi gives 0.3125 ms per pixel. The target is always the first position, whatever the
 * item count.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller to the first item of a list, at a given speed (milliseconds per inch), ending
 * with the item aligned to the start of the list.
 */
public final class ContextColors extends LinearSmoothScroller {
    private final float milliSecondsPerInch;

    public ContextColors(Context context, float milliSecondsPerInch) {
        super(context);
        this.milliSecondsPerInch = milliSecondsPerInch;
        setTargetPosition(0);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return milliSecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
