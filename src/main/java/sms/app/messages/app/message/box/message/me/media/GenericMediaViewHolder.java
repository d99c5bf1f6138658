/*
 * Wraps a text-view binding as a RecyclerView row holder, passing the binding's root view to the
 * base class and keeping the binding.
 */
package sms.app.messages.app.message.box.message.me.media;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.TextViewBinding;

public final class GenericMediaViewHolder extends RecyclerView.ViewHolder {

    public GenericMediaViewHolder(TextViewBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
    private final TextViewBinding binding;
}
