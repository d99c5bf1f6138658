/*
 * Inflates a list-style ad layout and confirms that each view it expects is present before
 * wrapping the root. inflate looks up a fixed series of IDs in order, stops at the first one that
 * comes back null, and throws with that ID's resource name. Only when every ID is found does it
 * build the binding, which keeps just the root ConstraintLayout returned by both getters.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class HomeListAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public HomeListAdBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static HomeListAdBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the caller to add the returned root to a
        // container, and no parent layout parameters are generated for the root here.
        View root = inflater.inflate(R.layout.gnt_home_list_template_view_dark, null, false);

        // id is reassigned before each lookup, so when a check fails it still names the view that
        // was not found.
        int id = R.id.ad_icon;
        // Any failed check breaks past the return straight to the throw; the block itself always
        // ends in a return, so execution never falls out of it.
        missingId:
        {
            // Each cast assumes the layout declares this ID with this view type; a different type
            // raises ClassCastException instead of the missing-view error.
            MessagesTextView field2Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field2Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_img_icon;
            ShapeableImageView field3Id = (ShapeableImageView) ViewFinder.findChildViewById(id, root);
            if (field3Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_txt_cta;
            MessagesTextView field4Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field4Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_txt_description;
            MessagesTextView field7Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field7Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_txt_primary;
            MessagesTextView field8Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field8Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_vg_adView_main;
            ConstraintLayout field9Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field9Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_vg_shimmer_main;
            LocalShimmerFrameLayout field10Id = (LocalShimmerFrameLayout) ViewFinder.findChildViewById(id, root);
            if (field10Id == null) {
                break missingId;
            }
            id = R.id.shimmer_ad_icon;
            MessagesTextView field11Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field11Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_main;
            ConstraintLayout field12Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field12Id == null) {
                break missingId;
            }
            id = R.id.shimmer_img_icon;
            ShapeableImageView field13Id = (ShapeableImageView) ViewFinder.findChildViewById(id, root);
            if (field13Id == null) {
                break missingId;
            }
            id = R.id.shimmer_txt_cta;
            MessagesTextView field14Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field14Id == null) {
                break missingId;
            }
            id = R.id.shimmer_txt_description;
            MessagesTextView field15Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field15Id == null) {
                break missingId;
            }
            id = R.id.shimmer_txt_primary;
            MessagesTextView field16Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field16Id == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast requires the inflated
            // layout's top view to be a ConstraintLayout.
            return new HomeListAdBinding((ConstraintLayout) root);
        }
        // Example: if adLib_gnt_id_txt_cta is absent, id was last set to it, so the message names
        // that ID's full resource name, in the form package:id/adLib_gnt_id_txt_cta.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * A covariant override returning ConstraintLayout, so callers get the specific type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
