/*
 * Binds a LinearLayout row holding an icon, a title text view and a divider, keeping the root
 * private and exposing it through getRoot as View and through getRootView as LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ContactRowBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MessagesTextView title;

  public ContactRowBinding3(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull MessagesTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
