/*
 * Holds the views of a group header built on a ConstraintLayout: a group avatar, title, subtitle
 * and footer text views, an inner content layout, a divider and a ConstraintLayout Group. The
 * constructor only assigns fields, so the views must come from a layout that is already inflated.
 * getRoot and getRootView hand back the same root with different static types.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class GroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatar;

  @NonNull
  public final MessagesTextView title;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * toggling it changes several views here together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View divider;

  @NonNull
  public final MessagesTextView subtitle;

  @NonNull
  public final MessagesTextView footer;

  public GroupHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatar,
      @NonNull MessagesTextView title, @NonNull ConstraintLayout content, @NonNull Group group,
      @NonNull View divider, @NonNull MessagesTextView subtitle, @NonNull MessagesTextView footer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.content = content;
    this.group = group;
    this.divider = divider;
    this.subtitle = subtitle;
    this.footer = footer;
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
