/*
 * Raises this pool's capacity for spare number rows.
 */
package sms.app.messages.app.message.box.message.me.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * View pool shared by the nested number lists of all contact rows, so number rows are reused
 * across contacts instead of being inflated per row.
 */
class NumbersViewPool : RecyclerView.RecycledViewPool() {
    init {
        // Keeps up to 30 spare views of view type 0; other types keep RecyclerView's default of 5.
        setMaxRecycledViews(0, 30)
    }
}
