/*
 * Wraps a TextItemBinding2 as a RecyclerView holder, using its root as the item view and exposing
 * the binding through getBinding so callers can set its views.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.TextItemBinding2;

public final class SimpleBindingHolder extends RecyclerView.ViewHolder {
    private final TextItemBinding2 binding;

    public SimpleBindingHolder(TextItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final TextItemBinding2 getBinding() {
        return this.binding;
    }
}
