/*
 * Groups the views of a screen under a ConstraintLayout root: a toolbar, title and hint text, an
 * attach icon, an input field and two lists. The constructor takes every view already found and
 * keeps it in a public final field, so the references stay fixed for the binding's life.
 * getRootView and getRoot hand back the same root, one with its concrete type and one as View for
 * the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.NonScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final FrameLayout contentFrame;
   public final MessagesTextView titleText;
   public final AppCompatImageView attachButton;
   public final NonScrollRecyclerView messageList;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   public final MessagesEditText inputField;
   public final MessagesTextView hintText;

   /**
    * Arguments are stored in the order given. titleText and hintText are both MessagesTextView, so
    * swapping them still compiles but binds each field to the other view.
    */
   public ComposeBinding(ConstraintLayout rootView, FrameLayout contentFrame, MessagesTextView titleText, AppCompatImageView attachButton, NonScrollRecyclerView messageList, RecyclerView recyclerView, Toolbar toolbar, MessagesEditText inputField, MessagesTextView hintText) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.titleText = titleText;
      this.attachButton = attachButton;
      this.messageList = messageList;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.inputField = inputField;
      this.hintText = hintText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
