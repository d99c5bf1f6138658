/*
 * Pairs a ConstraintLayout root with an inner content layout and a RecyclerView, and exposes the
 * root only through getRoot as a View. There is no typed getRootView, so a caller that needs the
 * ConstraintLayout must cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ItemWithListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  public ItemWithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
