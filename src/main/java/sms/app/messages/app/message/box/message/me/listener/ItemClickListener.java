/*
 * Each listener is bound at creation to one row position and one adapter. On click it acts only
 * for type 4, calling selectItem with that position and false.
 */
package sms.app.messages.app.message.box.message.me.listener;

import android.view.View;

import sms.app.messages.app.message.box.message.me.homeads.NavMenuAdapter;

/**
 * Row click of a list adapter, chosen by type: 4 selects a navigation drawer row.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final int position;
    private final int type;
    private final Object adapter;

    public ItemClickListener(int position, int type, Object adapter) {
        this.position = position;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Any other type does nothing. For type 4 the adapter must be a NavMenuAdapter, or the
        // cast throws.
        if (type == 4) {
            ((NavMenuAdapter) adapter).selectItem(position, false);
        }
    }
}
