/*
 * Compares IntBox items for the list differ by their int value alone, so two boxes holding the
 * same number count as one unchanged item.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import sms.app.messages.app.message.box.message.me.holder.IntBox;
import sms.app.messages.app.message.box.message.me.scroll.BaseDiffCallback;

public final class ColorDiffCallback extends BaseDiffCallback {

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      IntBox oldBox = (IntBox) oldItem;
      IntBox newBox = (IntBox) newItem;
      return oldBox.value == newBox.value;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      IntBox oldBox = (IntBox) oldItem;
      IntBox newBox = (IntBox) newItem;
      // This is the same test as areItemsTheSame, so two boxes judged to be the same item never
      // differ in content.
      return oldBox.value == newBox.value;
   }
}
