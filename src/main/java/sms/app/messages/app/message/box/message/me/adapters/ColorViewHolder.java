/*
 * Wraps a ConstraintCardBinding as a RecyclerView row. It uses the binding's root as the item view
 * and keeps the binding so the adapter can reach its card and image.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ConstraintCardBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

   private ConstraintCardBinding binding;

   public ColorViewHolder(ConstraintCardBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
   }

   public final ConstraintCardBinding getBinding() {
      return this.binding;
   }
}
