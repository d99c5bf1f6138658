/*
 * Holds the views of a contact row, namely a divider, avatar and status icons, name text and time
 * text, under a ConstraintLayout root so callers can reach them as fields. The constructor is the
 * only way to build it and stores each given view as is, so the caller must already have found
 * every view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MessagesTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  public ContactRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final AppCompatImageView avatarIcon,
      @NonNull final AppCompatImageView statusIcon, @NonNull final MessagesTextView nameText,
      @NonNull final AppCompatTextView timeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatarIcon = avatarIcon;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout without
   * casting.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
