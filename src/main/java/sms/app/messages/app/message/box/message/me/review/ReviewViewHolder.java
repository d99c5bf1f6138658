/*
 * ViewHolder that wraps a row binding, passing the binding's root view to RecyclerView and
 * exposing the binding so the adapter can fill its child views.
 */
package sms.app.messages.app.message.box.message.me.review;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.databinding.ItemUserReviewsBinding;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    private final ItemUserReviewsBinding binding;

    public ReviewViewHolder(ItemUserReviewsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemUserReviewsBinding getBinding() {
        return binding;
    }
}
