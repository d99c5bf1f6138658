/*
 * Pairs a LinearLayoutCompat root with a nested ToolbarBinding and nothing else. Both getters
 * return the root, one typed as LinearLayoutCompat and one as View for the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;
   public final ToolbarBinding includedBinding;

   public ListContainerBinding(LinearLayoutCompat rootView, ToolbarBinding includedBinding) {
      this.rootView = rootView;
      this.includedBinding = includedBinding;
   }

   public final LinearLayoutCompat getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
