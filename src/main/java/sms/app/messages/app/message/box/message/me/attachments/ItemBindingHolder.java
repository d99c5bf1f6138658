/*
 * Wraps a MessageListItemBinding as a RecyclerView view holder: the binding's getRoot() view
 * becomes the item view, and the binding itself is kept so adapters can reach its child views.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.MessageListItemBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    private final MessageListItemBinding binding;

    public ItemBindingHolder(MessageListItemBinding messageListItemBinding) {
        super(messageListItemBinding.getRoot());
        binding = messageListItemBinding;
    }

    public final MessageListItemBinding getBinding() {
        return binding;
    }
}
