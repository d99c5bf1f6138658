/*
 * Wraps the GroupInfoBinding of one starred conversation row so the adapter can reach its avatar,
 * title, subtitle and detail views when binding.
 */
package sms.app.messages.app.message.box.message.me.starred;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.GroupInfoBinding;

public final class StarredConversationViewHolder extends RecyclerView.ViewHolder {
    private final GroupInfoBinding binding;

    public StarredConversationViewHolder(GroupInfoBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final GroupInfoBinding getBinding() {
        return this.binding;
    }
}
