/*
 * Handles a long press by passing the captured adapter, message, view and holder to the static
 * MessageListAdapter.onMessageClicked.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Message;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageListAdapter owner;
    public final Message message;
    public final View view;
    public final RecyclerView.ViewHolder holder;

    public MessageLongClickListener(MessageListAdapter owner2, Message message2, View view2, RecyclerView.ViewHolder holder2) {
        owner = owner2;
        message = message2;
        view = view2;
        holder = holder2;
    }

    @Override
    public final boolean onLongClick(View it) {
        MessageListAdapter.onMessageClicked(owner, message, view, holder);
        // Returning true tells Android the long press was consumed, so releasing the finger does
        // not also fire a regular click.
        return true;
    }
}
