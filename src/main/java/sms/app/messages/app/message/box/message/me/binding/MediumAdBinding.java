/*
 * Inflates a medium ad layout, checks that every view it relies on is present, and returns a
 * binding that keeps the root plus the media FrameLayout. inflate walks a fixed list of IDs in
 * order. The first lookup that returns null ends the walk with a NullPointerException naming that
 * ID. Every lookup must succeed before the constructor runs. Callers reach the frame through
 * mediaFrame and attach the layout through getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class MediumAdBinding implements ViewBinding {
    /**
     * Set from the view found under adLib_gnt_id_fl_media in inflate; it is the only child this
     * binding keeps.
     */
    public final FrameLayout mediaFrame;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores both references as given. When built through inflate, both come from the same
     * inflated tree, since the frame is looked up under that root.
     */
    public MediumAdBinding(ConstraintLayout rootView, FrameLayout mediaFrame) {
        this.rootView = rootView;
        this.mediaFrame = mediaFrame;
    }

    public static MediumAdBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller is responsible for adding the
        // root to a container.
        View root = inflater.inflate(R.layout.gnt_medium_template_view, null, false);

        // id always holds the ID currently being looked up, so after a failed check it still holds
        // the one that was not found.
        int id = R.id.ad_icon;
        missingId:
        {
            MessagesTextView field2Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field2Id == null) {
                break missingId;
            }
            // This is the lookup whose result is kept: field3Id is later passed to the constructor
            // as mediaFrame.
            id = R.id.adLib_gnt_id_fl_media;
            // If the view under this ID is not a FrameLayout, the cast throws ClassCastException
            // before the null check runs.
            FrameLayout field3Id = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (field3Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_img_blur_media;
            AppCompatImageView field4Id = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (field4Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_img_icon;
            ShapeableImageView field5Id = (ShapeableImageView) ViewFinder.findChildViewById(id, root);
            if (field5Id == null) {
                break missingId;
            }
            id = R.id.adLib_gnt_id_txt_cta;
            MessagesTextView field6Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field6Id == null) {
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
            id = R.id.cl_all_ad_data;
            ConstraintLayout field11Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field11Id == null) {
                break missingId;
            }
            id = R.id.cl_media;
            ConstraintLayout field12Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field12Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_ad_icon;
            MessagesTextView field13Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field13Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_cl_all_ad_data;
            ConstraintLayout field14Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field14Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_cl_media;
            ConstraintLayout field15Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field15Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_img_icon;
            ShapeableImageView field16Id = (ShapeableImageView) ViewFinder.findChildViewById(id, root);
            if (field16Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_main;
            ConstraintLayout field20Id = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (field20Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_txt_cta;
            MessagesTextView field21Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field21Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_txt_description;
            MessagesTextView field22Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field22Id == null) {
                break missingId;
            }
            id = R.id.shimmer_adView_txt_primary;
            MessagesTextView field23Id = (MessagesTextView) ViewFinder.findChildViewById(id, root);
            if (field23Id == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root cast requires the layout's top view
            // to be a ConstraintLayout, and field3Id becomes the media frame.
            return new MediumAdBinding((ConstraintLayout) root, field3Id);
        }
        // Worked case: with adLib_gnt_id_fl_media absent, the first check passes, id becomes that
        // ID, and the second check breaks out. The exception then names adLib_gnt_id_fl_media, and
        // views later in the list are never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Returns the same root as getRoot, but typed as ConstraintLayout rather than widened to View.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
