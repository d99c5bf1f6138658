/*
 * Holds typed references to a row layout's views: a button, two ConstraintLayout sections and a
 * RelativeLayout frame under a RelativeLayout root. Callers build it with views they have already
 * found, and the constructor only stores them.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ConstraintLayout footer;

  public ButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout frame,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.frame = frame;
    this.footer = footer;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
