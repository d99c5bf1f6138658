/*
 * Speed is measured in milliseconds per pixel: milliSecondsPerInch divided by the screen's
 * densityDpi. For example, 100 ms per inch on a 400 dpi screen gives 0.25 ms per pixel.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller to the last item of a list, at a given speed (milliseconds per inch), ending with
 * the item aligned to the end of the list.
 */
public final class AdRequestLoader extends LinearSmoothScroller {
    private final float milliSecondsPerInch;

    public AdRequestLoader(LinearLayoutManager layoutManager, float milliSecondsPerInch, Context context) {
        super(context);
        this.milliSecondsPerInch = milliSecondsPerInch;
        // The target is fixed at construction. An empty list gives 0 rather than -1, and items
        // added later do not move the target.
        setTargetPosition(Math.max(0, layoutManager.getItemCount() - 1));
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return milliSecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_END;
    }
}
