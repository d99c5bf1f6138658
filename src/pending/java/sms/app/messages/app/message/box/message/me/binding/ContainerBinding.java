package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binds a root that holds a top ConstraintLayout panel and a bottom FrameLayout.
 */
public final class ContainerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final ConstraintLayout topPanel;
   public final FrameLayout bottomFrame;

   /**
    * rootView and topPanel share a type, so swapping them compiles and binds the wrong view.
    */
   public ContainerBinding(ConstraintLayout rootView, ConstraintLayout topPanel, FrameLayout bottomFrame) {
      this.rootView = rootView;
      this.topPanel = topPanel;
      this.bottomFrame = bottomFrame;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Returns the root view passed to the constructor.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
