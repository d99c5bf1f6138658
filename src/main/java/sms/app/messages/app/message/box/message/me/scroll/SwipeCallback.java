/*
 * Turns off dragging and allows left and right swipes by default.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch callback for lists whose rows can be swiped left or right but not dragged. Subclasses
 * draw the swipe background and act on onSwiped.
 */
public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public SwipeCallback() {
        // Zero drag directions means rows can never be picked up and moved.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Never reorders rows, even if a drag were started.
        return false;
    }
    /** Sets the directions (ItemTouchHelper.LEFT / RIGHT flags) in which rows may be swiped. */
    public final void setSwipeFlags(int swipeDirs) {
        // For example, passing ItemTouchHelper.LEFT alone stops rows from being swiped right.
        setDefaultSwipeDirs(swipeDirs);
    }
}
