/*
 * Wraps a MessageActionsBinding in a RecyclerView view holder. The binding's root view becomes the
 * item view, and the binding stays reachable through getBinding.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.MessageActionsBinding;

public final class CategoryBindingHolder extends RecyclerView.ViewHolder {

    private final MessageActionsBinding binding;

    public CategoryBindingHolder(MessageActionsBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final MessageActionsBinding getBinding() {
        return this.binding;
    }
}
