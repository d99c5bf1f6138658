/*
 * Inflates the message_list_item_in_trans layout and binds its views into public fields, throwing
 * when any required view cannot be found. inflate walks a fixed chain of id lookups against the
 * freshly inflated root and stops at the first failed one. Only after every lookup succeeds does
 * it call the constructor, which stores the fifteen child views and the root. getRoot and
 * getRootLayout return the same LinearLayoutCompat, the first typed as View for the ViewBinding
 * interface.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class TransListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    public final MessagesTextView body;
    public final MessagesTextView bodySecondary;
    public final ConstraintLayout constBody;
    public final FrameLayout flSim;
    public final AppCompatImageView ivStar;
    public final FrameLayout lnrBody;
    public final MessagesTextView simIndex;
    public final MessagesTextView status;
    public final MessagesTextView timestamp;
    public final AppCompatImageView transArrow;
    public final MessagesTextView tvTransAc;
    public final MessagesTextView tvTransAmount;
    public final MessagesTextView tvTransType;
    public final View viewLine;
    public final View viewTransColor;

    /**
     * Parameter order must match the fields: several neighbouring parameters share
     * MessagesTextView or View types, so a swap between, for example, tvTransAc and tvTransAmount
     * compiles and silently binds the wrong text.
     */
    public TransListItemBinding(LinearLayoutCompat rootView, MessagesTextView body, MessagesTextView bodySecondary,
            ConstraintLayout constBody, FrameLayout flSim,
            AppCompatImageView ivStar, FrameLayout lnrBody, MessagesTextView simIndex, MessagesTextView status,
            MessagesTextView timestamp, AppCompatImageView transArrow, MessagesTextView tvTransAc,
            MessagesTextView tvTransAmount, MessagesTextView tvTransType, View viewLine, View viewTransColor) {
        this.rootView = rootView;
        this.body = body;
        this.bodySecondary = bodySecondary;
        this.constBody = constBody;
        this.flSim = flSim;
        this.ivStar = ivStar;
        this.lnrBody = lnrBody;
        this.simIndex = simIndex;
        this.status = status;
        this.timestamp = timestamp;
        this.transArrow = transArrow;
        this.tvTransAc = tvTransAc;
        this.tvTransAmount = tvTransAmount;
        this.tvTransType = tvTransType;
        this.viewLine = viewLine;
        this.viewTransColor = viewTransColor;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding for a new, unattached item view: attach is false, so parent only shapes
     * layout parameters and the caller places getRoot in its container. Eighteen ids are checked
     * in order, from body to viewTransColor; the first missing one ends the chain and control
     * falls through to the throw below.
     */
    @NonNull
    public static TransListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.message_list_item_in_trans, parent, false);
        // i holds the id currently looked up, so a missing view can be named in the error
        int i = R.id.body;
        // Each step casts the found view to the type the field expects; a view present under the
        // id but of another class fails with ClassCastException instead of the missing-view
        // message.
        MessagesTextView body = (MessagesTextView) ViewFinder.findChildViewById(R.id.body, root);
        if (body != null) {
            i = R.id.body1;
            MessagesTextView bodySecondary = (MessagesTextView) ViewFinder.findChildViewById(R.id.body1, root);
            if (bodySecondary != null) {
                i = R.id.bodyLay;
                // A missing bodyLay stops inflation just as a missing field view would, so the
                // layout must keep this id.
                LinearLayoutCompat bodyLay = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.bodyLay, root);
                if (bodyLay != null) {
                    i = R.id.constBody;
                    ConstraintLayout constBody = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constBody, root);
                    if (constBody != null) {
                        // The root cast sits between lookups and does not change i, so a root that
                        // is not a LinearLayoutCompat raises ClassCastException here rather than
                        // the named-id error.
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                        i = R.id.flSim;
                        FrameLayout flSim = (FrameLayout) ViewFinder.findChildViewById(R.id.flSim, root);
                        if (flSim != null) {
                            i = R.id.ivStar;
                            AppCompatImageView ivStar = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivStar, root);
                            if (ivStar != null) {
                                i = R.id.lnrBody;
                                FrameLayout lnrBody = (FrameLayout) ViewFinder.findChildViewById(R.id.lnrBody, root);
                                if (lnrBody != null) {
                                    i = R.id.lnrTransDetails;
                                    // lnrTransDetails and, next, sim are required in the same way:
                                    // either one missing sends control to the throw with its id.
                                    LinearLayout lnrTransDetails = (LinearLayout) ViewFinder.findChildViewById(R.id.lnrTransDetails, root);
                                    if (lnrTransDetails != null) {
                                        i = R.id.sim;
                                        AppCompatImageView sim = (AppCompatImageView) ViewFinder.findChildViewById(R.id.sim, root);
                                        if (sim != null) {
                                            i = R.id.simIndex;
                                            MessagesTextView simIndex = (MessagesTextView) ViewFinder.findChildViewById(R.id.simIndex, root);
                                            if (simIndex != null) {
                                                i = R.id.status;
                                                MessagesTextView status = (MessagesTextView) ViewFinder.findChildViewById(R.id.status, root);
                                                if (status != null) {
                                                    i = R.id.timestamp;
                                                    MessagesTextView timestamp = (MessagesTextView) ViewFinder.findChildViewById(R.id.timestamp, root);
                                                    if (timestamp != null) {
                                                        i = R.id.transArrow;
                                                        AppCompatImageView transArrow = (AppCompatImageView) ViewFinder.findChildViewById(R.id.transArrow, root);
                                                        if (transArrow != null) {
                                                            i = R.id.tvTransAc;
                                                            MessagesTextView tvTransAc = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvTransAc, root);
                                                            if (tvTransAc != null) {
                                                                i = R.id.tvTransAmount;
                                                                MessagesTextView tvTransAmount = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvTransAmount, root);
                                                                if (tvTransAmount != null) {
                                                                    i = R.id.tvTransType;
                                                                    MessagesTextView tvTransType = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvTransType, root);
                                                                    if (tvTransType != null) {
                                                                        i = R.id.viewLine;
                                                                        // viewLine and viewTransColor are kept as plain
                                                                        // View, so no cast is applied and any view type
                                                                        // under these ids is accepted.
                                                                        View viewLine = ViewFinder.findChildViewById(R.id.viewLine, root);
                                                                        if (viewLine != null) {
                                                                            i = R.id.viewTransColor;
                                                                            View viewTransColor = ViewFinder.findChildViewById(R.id.viewTransColor, root);
                                                                            if (viewTransColor != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // views; rootLayout becomes rootView and each found
                                                                                // view its matching field.
                                                                                return new TransListItemBinding(rootLayout, body,
                                                                                    bodySecondary, constBody, flSim,
                                                                                    ivStar, lnrBody, simIndex, status,
                                                                                    timestamp, transArrow, tvTransAc,
                                                                                    tvTransAmount, tvTransType, viewLine,
                                                                                    viewTransColor);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if body, body1 and bodyLay are present but constBody is not, i was last set
        // to R.id.constBody, so getResourceName turns that id into its resource name and the
        // NullPointerException message ends with it.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final LinearLayoutCompat getRootLayout() {
        return rootView;
    }
}
