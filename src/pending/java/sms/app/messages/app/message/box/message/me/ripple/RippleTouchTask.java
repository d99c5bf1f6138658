/*
 * Replays a saved MotionEvent on the child view of a MaterialRippleLayout as a Runnable, after
 * first calling eyd3OXAZgV on the layout. The child is made non-long-clickable before it receives
 * the event and is marked pressed afterwards. DxDJysLV5r runs last, and only when cWbN6pumKk is
 * true.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Passes a touch event to the child of a {@link MaterialRippleLayout} and marks the child as pressed.
 */
public final class RippleTouchTask implements Runnable {
    public final MaterialRippleLayout layout;

    private final MotionEvent event;

    public RippleTouchTask(MaterialRippleLayout layout, MotionEvent event) {
        this.layout = layout;
        this.event = event;
    }

    @Override
    public void run() {
        MaterialRippleLayout l = layout;
        MaterialRippleLayout.eyd3OXAZgV(l);
        // Set before onTouchEvent, so the child treats itself as not long-clickable while it
        // handles the replayed event.
        MaterialRippleLayout.HISPj7KHQ7(l).setLongClickable(false);

        MaterialRippleLayout.HISPj7KHQ7(l).onTouchEvent(event);
        MaterialRippleLayout.HISPj7KHQ7(l).setPressed(true);

        if (MaterialRippleLayout.cWbN6pumKk(l)) {
            MaterialRippleLayout.DxDJysLV5r(l);
        }
    }
}
