/*
 * On click, moves the static EmojiPopup.pager to the position fixed at construction, so that pager
 * must be assigned before any click.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final int position;

    public PageClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EmojiPopup.pager.setCurrentItem(position);
    }
}
