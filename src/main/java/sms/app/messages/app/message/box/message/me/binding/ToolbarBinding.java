/*
 * Binds a layout whose root is itself a Toolbar, plus the title text view inside it. bind casts
 * the root, requires the toolbarTitle child and then constructs the binding, so rootView and
 * toolbar always end up as the same Toolbar object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessagesTextView title;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull MessagesTextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View root) {
    // The cast fails with ClassCastException when root is not a Toolbar, so bind must receive the
    // toolbar itself rather than a container around it.
    Toolbar toolbar = (Toolbar) root;
    MessagesTextView title = ViewFinder.findChildViewById(R.id.toolbarTitle, root);
    if (title == null) {
      String missingId = root.getResources().getResourceName(R.id.toolbarTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarBinding((Toolbar) root, toolbar, title);
  }
}
