/*
 * Wraps a FrameLayout root containing one RadioPreferenceView, giving callers that view as a field
 * and the root either as View through getRoot or as FrameLayout through getRootView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.presenter.contact.dialog.RadioPreferenceView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class RadioPreferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioPreferenceView radioPreference;

  /**
   * Stores both views without checking that radioPreference actually sits inside rootView.
   */
  public RadioPreferenceBinding(@NonNull FrameLayout rootView,
      @NonNull RadioPreferenceView radioPreference) {
    this.rootView = rootView;
    this.radioPreference = radioPreference;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
