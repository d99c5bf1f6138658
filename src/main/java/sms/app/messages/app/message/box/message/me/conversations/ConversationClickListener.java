/*
 * Holds everything a row click needs (owner adapter, item, binding and position) and routes the
 * click by kind. The fields are fixed at construction, so a listener set during a bind always
 * describes the row as it was bound.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.binding.TransListItemBinding;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;

/**
 * Click listener of a list row; kind picks the handler. Kind 2: a conversation row on the home list
 * opens the conversation (while clicks are enabled). Kind 4: a transaction row's body expands or
 * collapses the row.
 */
public final class ConversationClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object item;
    public final Object binding;
    public final int position;
    public final int kind;

    public ConversationClickListener(Object owner, Object item, Object binding, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.binding = binding;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 is tested. Every other kind, not just 4, takes the transaction path, and
        // owner must then be a MessageListAdapter or the cast throws.
        if (kind == 2) {
            ConversationListAdapter adapter = (ConversationListAdapter) owner;
            // The row position handed on is one-based, as the list's own row click does.
            if (adapter.getConvClickEnable()) {
                ConversationListAdapter.getOnConvClick(adapter).invoke((Conversation) item, position + 1);
            }
            return;
        }
        MessageListAdapter.toggleExpandAndNotify((MessageListAdapter) owner, (Message) item,
                (TransListItemBinding) binding, position);
    }
}
