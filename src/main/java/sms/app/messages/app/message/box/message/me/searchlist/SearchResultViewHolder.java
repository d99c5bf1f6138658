/*
 * Holds one search result row by keeping the GroupHeaderBinding whose root view backs the holder.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.GroupHeaderBinding;

/**
 * The binding never changes, so the adapter reuses the same child views each time the holder is
 * rebound.
 */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    private final GroupHeaderBinding binding;

    public SearchResultViewHolder(GroupHeaderBinding groupHeaderBinding) {
        super(groupHeaderBinding.getRootView());
        this.binding = groupHeaderBinding;
    }

    public final GroupHeaderBinding getBinding() {
        return this.binding;
    }
}
