/*
 * Holds direct references to the views of a row built around an avatar, two icons, a separator and
 * a title and subtitle, so callers reach each view through a field instead of looking it up by id.
 * The constructor is the only way to build it and stores each given view as is; the file has no
 * inflate or bind step, so the caller must already hold every view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class AvatarMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final MessagesTextView titleText;

  @NonNull
  public final MessagesTextView subtitleText;

  public AvatarMessageBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AvatarView avatar, @NonNull final View separator,
      @NonNull final AppCompatImageView iconPrimary, @NonNull final AppCompatImageView iconSecondary,
      @NonNull final LinearLayoutCompat textContainer, @NonNull final MessagesTextView titleText,
      @NonNull final MessagesTextView subtitleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.separator = separator;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * getRoot is declared to return a plain View even though the stored root is a
   * LinearLayoutCompat, so callers that need layout-specific calls must cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
