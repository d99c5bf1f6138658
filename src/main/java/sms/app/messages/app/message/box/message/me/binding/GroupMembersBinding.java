/*
 * Binds a ConstraintLayout showing a group avatar, name, subtitle and details text views, a
 * separator and a RecyclerView of participants. The constructor stores each argument in its
 * matching field, and getRoot or getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class GroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatar;

  @NonNull
  public final MessagesTextView details;

  @NonNull
  public final MessagesTextView name;

  /**
   * Only the RecyclerView itself is held here; the caller must give it an adapter and a layout
   * manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final View separator;

  @NonNull
  public final MessagesTextView subtitle;

  /**
   * The RecyclerView comes second, right after the root, and the three MessagesTextView arguments
   * follow as name, subtitle, details; since they share a type, passing them out of order compiles
   * and shows the wrong text.
   */
  public GroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView participants, @NonNull GroupAvatarView avatar,
      @NonNull MessagesTextView name, @NonNull MessagesTextView subtitle,
      @NonNull MessagesTextView details, @NonNull View separator) {
    this.rootView = rootView;
    this.participants = participants;
    this.avatar = avatar;
    this.name = name;
    this.subtitle = subtitle;
    this.details = details;
    this.separator = separator;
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
