/*
 * Holds one recent conversation row by keeping the GroupItemBinding whose root view becomes the
 * holder's item view.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.GroupItemBinding;

/**
 * The binding is fixed at creation, and the adapter reaches every child view through getBinding.
 */
public final class RecentViewHolder extends RecyclerView.ViewHolder {
    private final GroupItemBinding binding;

    public RecentViewHolder(GroupItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final GroupItemBinding getBinding() {
        return this.binding;
    }
}
