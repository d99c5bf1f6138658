/*
 * Keeps one inflated purchase row's binding, so onBindViewHolder reaches its views without
 * lookups. The binding's root becomes the holder's itemView.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.databinding.PurchaseItemBinding;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
   private final PurchaseItemBinding binding;

   public PurchaseViewHolder(PurchaseItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final PurchaseItemBinding getBinding() {
      return this.binding;
   }
}
