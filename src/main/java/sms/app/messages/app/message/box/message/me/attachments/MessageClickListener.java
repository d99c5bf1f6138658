/*
 * Captures an adapter, two message references, a view, a text view and a view holder at
 * construction, and on each click passes all six unchanged to the static
 * MessageListAdapter.onMessageItemClick.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageListAdapter owner;
    public final Message message;
    public final View view;
    public final TextView textView;
    public final Message aMessage;
    public final RecyclerView.ViewHolder holder;

    public MessageClickListener(MessageListAdapter owner2, Message message2, View view2, MessagesTextView textView2, Message message3, RecyclerView.ViewHolder holder2) {
        owner = owner2;
        message = message2;
        view = view2;
        textView = textView2;
        aMessage = message3;
        holder = holder2;
    }

    @Override
    public final void onClick(View it) {
        // The argument order must match onMessageItemClick's parameters, and the clicked view
        // passed to onClick is ignored in favour of the captured view.
        MessageListAdapter.onMessageItemClick(owner, message, view, textView, aMessage, holder);
    }
}
