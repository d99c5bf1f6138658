/*
 * Wraps ItemTouchHelper without changes; swiping starts only once attachToRecyclerView is called
 * on the list.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import androidx.recyclerview.widget.ItemTouchHelper;

/** Attaches a swipe callback (the conversation list's CategoryHelper) to a RecyclerView. */
public final class ItemSwipeCallback extends ItemTouchHelper {
    public ItemSwipeCallback(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
