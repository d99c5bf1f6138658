/*
 * Wraps a TransListItemBinding as a RecyclerView view holder; the binding's getRootLayout() view
 * becomes the item view, and getBinding() returns the binding to adapters.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.TransListItemBinding;

public final class PartBindingHolder extends RecyclerView.ViewHolder {
    private final TransListItemBinding binding;

    public PartBindingHolder(TransListItemBinding transListItemBinding) {
        super(transListItemBinding.getRootLayout());
        binding = transListItemBinding;
    }

    public final TransListItemBinding getBinding() {
        return binding;
    }
}
