/*
 * Touch listener that turns a horizontal touch position into a value set on a RatingBar: kind 0
 * reads x, maps it through the bar's helpers and applies the result, while any other kind does
 * nothing. Every touch is reported as consumed.
 */
package sms.app.messages.app.message.box.message.me.ratingbar;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fuzzproductions.ratingbar.RatingBar;

public final class RatingBarTouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback callback;


    public RatingBarTouchListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                RatingBar ratingBar = (RatingBar) this.callback;
                // When this RatingBar check holds, the touch is consumed without changing the
                // value.
                if (RatingBar.HISPj7KHQ7(ratingBar)) {
                    return true;
                }
                // x is truncated to a whole pixel first, e.g. 12.7 becomes 12.0.
                float x = (float) ((int) motionEvent.getX());
                float f = 0.0f;
                float f2;
                if (x < 0.0f || x > ((float) ratingBar.getWidth())) {
                    f2 = 0.0f;
                } else {
                    // Example: if Wja3o2vx62 gives 4 and eyd3OXAZgV gives 40, spacing is 8 and
                    // cellSize 48, so the quarter-cell threshold is 12 and an x of 12 goes on to
                    // SJowARcXwM.
                    int spacing = RatingBar.Wja3o2vx62(ratingBar) * 2;
                    int cellSize = RatingBar.eyd3OXAZgV(ratingBar) + spacing;
                    // Touches within the first quarter of a cell count as zero
                    if (x < cellSize * 0.25f) {
                        f2 = 0.0f;
                    } else {
                        // BsUTWEAMAI runs only when DxDJysLV5r is not positive, and DxDJysLV5r is
                        // read again after it, so SJowARcXwM gets the value as it stands after
                        // that call.
                        if (RatingBar.DxDJysLV5r(ratingBar) <= 0.0f) {
                            RatingBar.BsUTWEAMAI(ratingBar);
                        }
                        f2 = ratingBar.SJowARcXwM(x, RatingBar.DxDJysLV5r(ratingBar), cellSize);
                    }
                }
                // Out-of-range touches override f2: left of the bar gives 0, right of it gives
                // R7N8DF4OVS, so dragging past either edge pins the value.
                if (x < 0.0f) {
                    x = f;
                } else if (x > ((float) ratingBar.getWidth())) {
                    x = RatingBar.R7N8DF4OVS(ratingBar);
                } else {
                    x = f2;
                }
                // The result is applied with true on every kind-0 touch, including the zero cases.
                ratingBar.OyIbF7L6XB(x, true);
                return true;
            default:
                return true;
        }
    }
}
