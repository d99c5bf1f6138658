/*
 * Inflates the outgoing message row layout and gathers its views into one object, failing fast if
 * the layout lacks any view it expects. inflate creates the view tree, checks each required ID in
 * turn and only then calls the constructor, which just stores the references. The root
 * ConstraintLayout is kept privately and is also published as container, so both names refer to
 * the same view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class OutgoingMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final MessagesTextView body;

  @NonNull
  public final ProgressBar cancelProgress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout simFrame;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final MessagesTextView simIndex;

  @NonNull
  public final MessagesTextView status;

  @NonNull
  public final MessagesTextView timestamp;

  public OutgoingMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull MessagesTextView body,
      @NonNull ProgressBar cancelProgress, @NonNull ConstraintLayout container,
      @NonNull FrameLayout simFrame, @NonNull AppCompatImageView starIcon,
      @NonNull MessagesTextView simIndex, @NonNull MessagesTextView status,
      @NonNull MessagesTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.body = body;
    this.cancelProgress = cancelProgress;
    this.container = container;
    this.simFrame = simFrame;
    this.starIcon = starIcon;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OutgoingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing false for attachToRoot lets parent supply layout parameters without adding the view
    // to it; attaching the view is left to the caller.
    View root = inflater.inflate(R.layout.message_list_item_out, parent, false);
    int id;
    // Leaving this block means a required view is missing; id holds its ID.
    missingId: {
      // Each lookup first stores its ID in id, so a break reports exactly the view that was
      // absent; for example, a missing body leaves id as R.id.body and the exception names that
      // resource.
      id = R.id.attachments;
      RecyclerView attachments = ViewFinder.findChildViewById(R.id.attachments, root);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.body;
      MessagesTextView body = ViewFinder.findChildViewById(R.id.body, root);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ProgressBar cancelProgress = ViewFinder.findChildViewById(R.id.cancel, root);
      if (cancelProgress == null) {
        break missingId;
      }

      // cancelIcon, and sim further down, are checked for presence like the other views, so a
      // layout without either of them fails here.
      id = R.id.cancelIcon;
      AppCompatImageView cancelIcon = ViewFinder.findChildViewById(R.id.cancelIcon, root);
      if (cancelIcon == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup is needed, but the cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) root;

      id = R.id.flSim;
      FrameLayout simFrame = ViewFinder.findChildViewById(R.id.flSim, root);
      if (simFrame == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView starIcon = ViewFinder.findChildViewById(R.id.ivStar, root);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.sim;
      AppCompatImageView sim = ViewFinder.findChildViewById(R.id.sim, root);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      MessagesTextView simIndex = ViewFinder.findChildViewById(R.id.simIndex, root);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      MessagesTextView status = ViewFinder.findChildViewById(R.id.status, root);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MessagesTextView timestamp = ViewFinder.findChildViewById(R.id.timestamp, root);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new OutgoingMessageItemBinding((ConstraintLayout) root, attachments, body,
          cancelProgress, container, simFrame, starIcon, simIndex, status, timestamp);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
