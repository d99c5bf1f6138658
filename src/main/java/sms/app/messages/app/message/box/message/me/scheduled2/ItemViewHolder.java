/*
 * Keeps a GroupMembersBinding for one list row; its root view becomes the holder's item view, and
 * getBinding gives the adapter the row's bound views.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.GroupMembersBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final GroupMembersBinding binding;

    public ItemViewHolder(GroupMembersBinding groupMembersBinding) {
        super(groupMembersBinding.getRootView());
        this.binding = groupMembersBinding;
    }

    public final GroupMembersBinding getBinding() {
        return this.binding;
    }
}
