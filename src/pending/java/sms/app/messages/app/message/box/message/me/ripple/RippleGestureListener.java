/*
 * Connects GestureDetector callbacks to a MaterialRippleLayout when mode is 0; any other mode
 * leaves the SimpleOnGestureListener behaviour in place. On down it calls R7N8DF4OVS with false.
 * On long press it performs a long click on the view from HISPj7KHQ7, passes the result to
 * R7N8DF4OVS, then runs further steps guarded by BsUTWEAMAI.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * {@link GestureDetector.SimpleOnGestureListener} that drives a {@link MaterialRippleLayout} in mode 0;
 * other modes keep the default behaviour.
 */
public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;

    public final ViewGroup group;
    public RippleGestureListener(ViewGroup group, int mode){
        super();
        this.mode = mode;
        this.group = group;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // group is cast only in mode 0, so other modes accept any ViewGroup; the super result is
        // returned in every mode.
        if (mode == 0) MaterialRippleLayout.R7N8DF4OVS((MaterialRippleLayout) group, false);
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (mode == 0) {
            MaterialRippleLayout layout = (MaterialRippleLayout) group;
            // performLongClick runs first, and its boolean result is the second argument to
            // R7N8DF4OVS.
            MaterialRippleLayout.R7N8DF4OVS(layout, MaterialRippleLayout.HISPj7KHQ7(layout).performLongClick());

            if (MaterialRippleLayout.BsUTWEAMAI(layout)) {
                // OooO0o(null) runs only when both checks hold, while OooO0OO runs whenever
                // BsUTWEAMAI holds.
                if (MaterialRippleLayout.cWbN6pumKk(layout)) {
                    layout.OooO0o(null);
                }
                layout.OooO0OO();
            }
        } else {
            super.onLongPress(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Adds nothing in any mode and returns the default result.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
