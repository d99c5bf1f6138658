/*
 * Wraps a CardItemBinding as a RecyclerView row. It uses the binding's root as the item view and
 * exposes the binding so the reminder adapter can fill in its fields.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.CardItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {

   private CardItemBinding binding;

   public ItemHolder(CardItemBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
   }

   public final CardItemBinding getBinding() {
      return this.binding;
   }
}
