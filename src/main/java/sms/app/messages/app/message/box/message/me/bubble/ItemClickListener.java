/*
 * Sends a click on a bubble item to the activity's long-click or click handler, together with the
 * item's binding. Type 0 selects the long-click path and every other value selects the plain click
 * path. The clicked view itself is not passed on.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final MessagesBubbleActivity activity;
    public final ComposeScreenBinding listener;

    public ItemClickListener(MessagesBubbleActivity activity, ComposeScreenBinding listener, int type) {
        this.type = type;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ComposeScreenBinding listener = this.listener;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                MessagesBubbleActivity.onBubbleLongClick(activity, listener);
                return;
            default:
                MessagesBubbleActivity.onBubbleClick(activity, listener);
                return;
        }
    }
}
