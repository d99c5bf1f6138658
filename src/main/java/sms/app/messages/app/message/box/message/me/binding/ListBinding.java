/*
 * Holds a list screen's views under a ConstraintLayout root: a content frame, a title, a
 * RecyclerView and a nested ToolbarBinding. The constructor keeps each argument in a public final
 * field. getRootView and getRoot return the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final FrameLayout contentFrame;
   public final MessagesTextView titleText;
   public final RecyclerView itemList;
   /**
    * The toolbar views live in their own binding and are reached through this field.
    */
   public final ToolbarBinding includedBinding;

   public ListBinding(ConstraintLayout rootView, FrameLayout contentFrame, MessagesTextView titleText, RecyclerView itemList, ToolbarBinding includedBinding) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.titleText = titleText;
      this.itemList = itemList;
      this.includedBinding = includedBinding;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
