/*
 * Click listener that passes the values captured at construction (load state, item list, activity
 * and editor binding) to MessagesReplyActivity.onReplyItemClick.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import android.view.View;

import java.util.List;

import sms.app.messages.app.message.box.message.me.ads.AdLoadState;
import sms.app.messages.app.message.box.message.me.binding.EditorScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyItemClickListener implements View.OnClickListener {
    public final AdLoadState state;
    /**
     * The list reference is captured once, so changes made to that same list before a click are
     * seen by the handler.
     */
    public final List items;
    public final MessagesReplyActivity activity;
    public final EditorScreenBinding binding;

    public ReplyItemClickListener(AdLoadState adLoadState, List list, MessagesReplyActivity messagesReplyActivity, EditorScreenBinding editorScreenBinding) {
        this.state = adLoadState;
        this.items = list;
        this.activity = messagesReplyActivity;
        this.binding = editorScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The clicked view is ignored; only the captured values reach the handler.
        MessagesReplyActivity.onReplyItemClick(this.state, this.items, this.activity, this.binding);
    }
}
