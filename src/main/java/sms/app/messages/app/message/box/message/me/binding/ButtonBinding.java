/*
 * Holds the views of one layout under a ConstraintLayout root: a content frame, an action button
 * and an icon image. Callers reach them through fields instead of repeated lookups. Nothing here
 * finds or inflates views; whoever builds the binding passes them in already resolved.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final FrameLayout contentFrame;
   public final AppCompatButton actionButton;
   public final AppCompatImageView iconImage;

   public ButtonBinding(ConstraintLayout rootView, FrameLayout contentFrame, AppCompatButton actionButton, AppCompatImageView iconImage) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.actionButton = actionButton;
      this.iconImage = iconImage;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Returns the same object as getRootView, typed as plain View to meet the ViewBinding
    * interface.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
