/*
 * Pairs one emoji cell's view with the presenter whose public listener field receives picks; both
 * references are fixed at construction, while the listener itself can be swapped at any time.
 */
package sms.app.messages.app.message.box.message.me.emojipicker;

import android.view.View;

/**
 * Holds one emoji cell's view and the picker presenter it reports picks to.
 */
public final class EmojiViewHolder {
    public final View view;
    public final Presenter presenter;

    public EmojiViewHolder(View view, Presenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /** The picker that owns the cells; its listener hears every pick. */
    public static final class Presenter {
        public EmojiSelectionListener listener;
    }
}
