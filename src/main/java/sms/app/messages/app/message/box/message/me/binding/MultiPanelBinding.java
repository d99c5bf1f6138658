/*
 * Holds the views of a screen under a ConstraintLayout root: left, center and right
 * ConstraintLayout panels, three icon images, a toolbar and a caption. The constructor stores each
 * view as given, and nothing is looked up here.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class MultiPanelBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final FrameLayout contentFrame;
   public final ConstraintLayout leftPanel;
   public final ConstraintLayout centerPanel;
   public final ConstraintLayout rightPanel;
   public final AppCompatImageView backIcon;
   public final AppCompatImageView menuIcon;
   public final AppCompatImageView moreIcon;
   public final Toolbar toolbar;
   public final MessagesTextView captionText;

   /**
    * The three panels and the three icons each share a type. Their arguments must come in field
    * order, left, center, right and then back, menu, more; a swap still compiles but binds the
    * wrong view.
    */
   public MultiPanelBinding(ConstraintLayout rootView, FrameLayout contentFrame, ConstraintLayout leftPanel, ConstraintLayout centerPanel, ConstraintLayout rightPanel, AppCompatImageView backIcon, AppCompatImageView menuIcon, AppCompatImageView moreIcon, Toolbar toolbar, MessagesTextView captionText) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.leftPanel = leftPanel;
      this.centerPanel = centerPanel;
      this.rightPanel = rightPanel;
      this.backIcon = backIcon;
      this.menuIcon = menuIcon;
      this.moreIcon = moreIcon;
      this.toolbar = toolbar;
      this.captionText = captionText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
