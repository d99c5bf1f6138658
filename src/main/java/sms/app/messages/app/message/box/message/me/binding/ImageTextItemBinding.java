/*
 * Groups an image, a text and an action icon inside a content layout under a ConstraintLayout
 * root, exposing each as a public final field. The constructor is the only way to build it and
 * stores the views as given. getRoot hands back the root so the caller can add it to a parent.
 */
package sms.app.messages.app.message.box.message.me.binding;


import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView actionIcon;

  public ImageTextItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final AppCompatImageView imageView,
      @NonNull final AppCompatTextView textView, @NonNull final AppCompatImageView actionIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.actionIcon = actionIcon;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
