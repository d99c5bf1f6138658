/*
 * Holds a ConstraintLayout row with two dividers, four image views and two text views, and exposes
 * each of them under two field names. The constructor assigns every argument both to a generic
 * field and to a navigation-menu field, so the two names always refer to the same view object and
 * a change made through one shows through the other. getRoot is narrowed to return
 * ConstraintLayout, so callers need no cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class MessageActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final MessagesTextView label1;

  @NonNull
  public final MessagesTextView label2;

  @NonNull
  public final View topDivider;

  /** The views under the navigation-menu names of nav_drawer_menu. */
  @NonNull
  public final View dividerEnd;
  @NonNull
  public final View dividerStart;
  @NonNull
  public final AppCompatImageView ivNavMenuArrow;
  @NonNull
  public final AppCompatImageView ivNavMenuIcon;
  @NonNull
  public final AppCompatImageView ivNavMenuItemFree;
  @NonNull
  public final AppCompatImageView ivNavMenuItemPro;
  @NonNull
  public final MessagesTextView tvNavMenuMessagesCount;
  @NonNull
  public final MessagesTextView tvNavMenuTitle;

  /**
   * The parameter bottomDivider2 is stored as topDivider and dividerStart, while bottomDivider
   * becomes bottomDivider and dividerEnd; icons 1 to 4 map onto arrow, icon, free and pro, and
   * label1 and label2 onto the messages count and the title.
   */
  public MessageActionsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull View bottomDivider2, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull MessagesTextView label1,
      @NonNull MessagesTextView label2) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = bottomDivider2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.label1 = label1;
    this.label2 = label2;
    this.dividerEnd = bottomDivider;
    this.dividerStart = bottomDivider2;
    this.ivNavMenuArrow = icon1;
    this.ivNavMenuIcon = icon2;
    this.ivNavMenuItemFree = icon3;
    this.ivNavMenuItemPro = icon4;
    this.tvNavMenuMessagesCount = label1;
    this.tvNavMenuTitle = label2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
