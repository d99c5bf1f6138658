/*
 * Holds an icon and a content frame under a FrameLayout root. The constructor stores the given
 * views, and both getters return that root, getRootView typed as FrameLayout and getRoot as View
 * for ViewBinding.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   public final AppCompatImageView icon;
   public final FrameLayout contentFrame;

   public FrameBinding(FrameLayout rootView, AppCompatImageView icon, FrameLayout contentFrame) {
      this.rootView = rootView;
      this.icon = icon;
      this.contentFrame = contentFrame;
   }

   public final FrameLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
