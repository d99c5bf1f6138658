/*
 * Wraps an OutgoingMessageItemBinding as a RecyclerView view holder; the view returned by
 * getRootView() becomes the holder's item view, and getBinding() hands the same binding back to
 * adapters.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.OutgoingMessageItemBinding;

public final class MediaBindingHolder extends RecyclerView.ViewHolder {
    private final OutgoingMessageItemBinding binding;

    public MediaBindingHolder(OutgoingMessageItemBinding outgoingMessageItemBinding) {
        super(outgoingMessageItemBinding.getRootView());
        binding = outgoingMessageItemBinding;
    }

    public final OutgoingMessageItemBinding getBinding() {
        return binding;
    }
}
