/*
 * Wraps a price-row binding for RecyclerView, handing the binding's root to the base holder and
 * keeping the binding so bound rows can reach their views.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.databinding.PriceItemBinding;

public final class PriceViewHolder extends RecyclerView.ViewHolder {
    private final PriceItemBinding binding;

    public PriceViewHolder(PriceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final PriceItemBinding getBinding() {
        return this.binding;
    }
}
