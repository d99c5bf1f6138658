/*
 * Binds a secure-conversation layout whose root is a LinearLayout, checking that the required
 * children exist before building the object. bind looks up each child by ID in turn and throws on
 * the first one that is missing, so a successful result holds only non-null views. The root is
 * stored privately and again as content, so both refer to the same LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class SecureConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSecure;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MessagesTextView learnMore;

  public SecureConversationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSecure, @NonNull LinearLayout content,
      @NonNull MessagesTextView learnMore) {
    this.rootView = rootView;
    this.cardViewSecure = cardViewSecure;
    this.content = content;
    this.learnMore = learnMore;
  }

  /**
   * Works on a view tree the caller has already inflated and only reads from it.
   */
  @NonNull
  public static SecureConversationBinding bind(@NonNull View root) {
    int id;
    // Leaving this block means a required view is missing; id holds its ID.
    missingId: {
      // id is set before each lookup, so a missing tv_learn_more, for example, leaves id as
      // R.id.tv_learn_more and the thrown message names that entry.
      id = R.id.cardView_secure;
      CardView cardViewSecure = ViewFinder.findChildViewById(R.id.cardView_secure, root);
      if (cardViewSecure == null) {
        break missingId;
      }

      id = R.id.ivSecureConv;
      AppCompatImageView imageView = ViewFinder.findChildViewById(R.id.ivSecureConv, root);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as content; this cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout content = (LinearLayout) root;

      id = R.id.textView;
      MessagesTextView textView = ViewFinder.findChildViewById(R.id.textView, root);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MessagesTextView tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, root);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      MessagesTextView tvDescription1 = ViewFinder.findChildViewById(R.id.tvDescription1, root);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      MessagesTextView learnMore = ViewFinder.findChildViewById(R.id.tv_learn_more, root);
      if (learnMore == null) {
        break missingId;
      }

      return new SecureConversationBinding((LinearLayout) root, cardViewSecure, content, learnMore);
    }
    // Builds the message from the resource name of the last ID tried, for example a name ending in
    // id/textView if that was the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
