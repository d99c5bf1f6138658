/*
 * Holds a blocked-list item binding together with the RecyclerView row built from its root view,
 * so adapter code can reach the row's child views through getBinding.
 */
package sms.app.messages.app.message.box.message.me.blocklist;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.databinding.BlockedListItemBinding;

public final class AdBindingViewHolder extends RecyclerView.ViewHolder {
    private final BlockedListItemBinding binding;

    public AdBindingViewHolder(BlockedListItemBinding contactRowBinding2) {
        super(contactRowBinding2.getRoot());
        this.binding = contactRowBinding2;
    }

    public final BlockedListItemBinding getBinding() {
        return this.binding;
    }
}
