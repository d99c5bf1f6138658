/*
 * Keeps a ConstraintLayout root with a group avatar and three text views (title, subtitle,
 * detail), exposing the root as View through getRoot and as ConstraintLayout through getRootView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class GroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatar;

  @NonNull
  public final MessagesTextView detail;

  @NonNull
  public final MessagesTextView title;

  @NonNull
  public final MessagesTextView subtitle;

  /**
   * The text views are taken in the order title, subtitle, detail, which differs from the field
   * declaration order; because all three share one type, a mix-up here still compiles and silently
   * swaps the texts.
   */
  public GroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatar,
      @NonNull MessagesTextView title, @NonNull MessagesTextView subtitle,
      @NonNull MessagesTextView detail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
