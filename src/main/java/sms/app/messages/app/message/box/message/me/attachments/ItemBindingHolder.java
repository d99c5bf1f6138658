package sms.app.messages.app.message.box.message.me.attachments;

import androidx.recyclerview.widget.OooO00o;

import sms.app.messages.app.message.box.message.me.binding.MessageListItemBinding;

/**
 * Row holder that keeps its MessageListItemBinding so bind code can reach the child views without
 * lookups.
 */
public final class ItemBindingHolder extends OooO00o {
    private final MessageListItemBinding binding;

    public ItemBindingHolder(MessageListItemBinding messageListItemBinding) {
        super(messageListItemBinding.getRoot());
        binding = messageListItemBinding;
    }

    public final MessageListItemBinding getBinding() {
        return binding;
    }
}
