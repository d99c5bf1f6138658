/*
 * Holds a LinearLayout root together with its header text view, and is built only through the
 * constructor. getRoot returns the root narrowed to LinearLayout, so callers need no cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the second MessagesTextView argument, not the first, so the argument order matters
   * when constructing this binding.
   */
  @NonNull
  public final MessagesTextView headerText;

  public MessageListBinding(@NonNull final LinearLayout rootView,
      @NonNull final MessagesTextView titleText, @NonNull final MessagesTextView headerText,
      @NonNull final RecyclerView messageList, @NonNull final MessagesTextView footerText,
      @NonNull final MessagesTextView emptyText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
