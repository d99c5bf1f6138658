/*
 * Inflates one message row and exposes its parts: attachment list, avatar, body, OTP panels, SIM
 * frame and index, star, status, timestamp and a second text. inflate looks up each child by id in
 * a fixed order, with id always set to the one being tried, and on the first null it breaks out to
 * throw a NullPointerException naming that id. When every lookup succeeds, it builds the binding
 * from the found views and uses the inflated root both as rootView and as rootLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewlookup.ViewFinder;

public final class MessageListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final MessagesTextView body;

    /**
     * When built through inflate, this is the same object that getRoot returns, not a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout simFrame;

    @NonNull
    public final AppCompatImageView star;

    @NonNull
    public final MessagesTextView status;

    @NonNull
    public final MessagesTextView textView2;

    @NonNull
    public final MessagesTextView timestamp;

    @NonNull
    public final MessagesTextView simIndex;

    @NonNull
    public final ConstraintLayout otpView;

    @NonNull
    public final ConstraintLayout otpViewLayout;

    /**
     * The constructor takes thirteen views in an order that differs from the field order; the four
     * ConstraintLayout arguments share a type, as do the five MessagesTextView arguments, so a
     * swap compiles and only shows up at run time.
     */
    public MessageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView attachments, @NonNull AvatarView avatar,
            @NonNull MessagesTextView body, @NonNull ConstraintLayout otpView,
            @NonNull ConstraintLayout otpViewLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout simFrame, @NonNull AppCompatImageView star,
            @NonNull MessagesTextView simIndex, @NonNull MessagesTextView status,
            @NonNull MessagesTextView textView2, @NonNull MessagesTextView timestamp) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.avatar = avatar;
        this.body = body;
        this.rootLayout = rootLayout;
        this.simFrame = simFrame;
        this.star = star;
        this.status = status;
        this.textView2 = textView2;
        this.timestamp = timestamp;
        this.simIndex = simIndex;
        this.otpView = otpView;
        this.otpViewLayout = otpViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup container) {
        // container may be null; when given, it supplies layout params for the root, and
        // attachToRoot false leaves attaching the row to the caller, which a RecyclerView does
        // itself.
        View root = inflater.inflate(R.layout.message_list_item_in, container, false);
        // Because id is set before each lookup, the error after the block always reports the view
        // that failed.
        int id = R.id.attachments;
        // Any required view that is absent breaks out to the error below.
        missingId: {
            // Each cast relies on the layout's widget type for that id; a mismatch throws
            // ClassCastException instead of the missing-view message.
            RecyclerView attachments = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (attachments == null) {
                break missingId;
            }

            id = R.id.avatar;
            AvatarView avatar = (AvatarView) ViewFinder.findChildViewById(id, root);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.body;
            MessagesTextView body = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (body == null) {
                break missingId;
            }

            id = R.id.cl_otp_view;
            ConstraintLayout otpView = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.cl_otp_view_lay;
            ConstraintLayout otpViewLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (otpViewLayout == null) {
                break missingId;
            }

            // The inflated root is reused as rootLayout, so no lookup is made and the missing-view
            // check does not apply; a root that is not a ConstraintLayout fails here instead.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.flSim;
            FrameLayout simFrame = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (simFrame == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatImageView star = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (star == null) {
                break missingId;
            }

            // sim and textView2asd are required like the others, so the row cannot be inflated if
            // either one is absent.
            id = R.id.sim;
            AppCompatImageView sim = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (sim == null) {
                break missingId;
            }

            id = R.id.simIndex;
            MessagesTextView simIndex = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (simIndex == null) {
                break missingId;
            }

            id = R.id.status;
            MessagesTextView status = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (status == null) {
                break missingId;
            }

            id = R.id.textView2;
            MessagesTextView textView2 = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView2asd;
            MessagesTextView textView2asd = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (textView2asd == null) {
                break missingId;
            }

            id = R.id.timestamp;
            MessagesTextView timestamp = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (timestamp == null) {
                break missingId;
            }

            // rootLayout is passed twice: the first argument becomes the binding's rootView and
            // the seventh its rootLayout field, and both are the inflated root.
            return new MessageListItemBinding(rootLayout, attachments, avatar, body,
                    otpView, otpViewLayout, rootLayout, simFrame, star, simIndex, status, textView2,
                    timestamp);
        }
        // Example: with R.id.status missing, id equals R.id.status at the break, so the thrown
        // message is the prefix followed by that resource's full name from getResourceName.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
