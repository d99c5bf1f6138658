/*
 * Inflates the caller medium ad layout and confirms that every view the template depends on is
 * present before returning a binding. inflate looks up 21 child ids one after another, and each
 * lookup runs only if the one before it succeeded. It keeps only the root and the media frame; the
 * other views it finds are checked and then dropped. If any lookup returns null, control falls out
 * of the nested checks to a single throw that names the first missing id.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Only two views survive past inflate, so code that needs the shimmer, text or icon views must
 * look them up from getRoot itself.
 */
public final class CallerMediumAdTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned once in the constructor; inflate passes in the frame it found under
     * adLib_gnt_id_fl_media.
     */
    @NonNull
    public final FrameLayout mediaLayout;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
    
    /**
     * Public and unchecked, so a direct caller can pass null for either view; inflate is the path
     * that guarantees both exist.
     */
    public CallerMediumAdTemplateBinding(ConstraintLayout rootview, FrameLayout mediaLayout) {
        rootView = rootview;
        this.mediaLayout = mediaLayout;
    }
    
    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static CallerMediumAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back detached, so
        // the caller decides where it is added. Because there is no parent, layout params declared
        // on that root are not applied by the inflater.
        View root = inflater.inflate(R.layout.gnt_caller_medium_template_view_dark, null, false);
        // Holds the id being checked when a lookup fails, so the message names that view. It is
        // assigned before each lookup rather than after; otherwise a failure would report the
        // previous id.
        int id;
        // ad_icon is checked first, and its failure is handled by the else branch, because id has
        // not been set yet at this point.
        MaterialTextView adIcon = ViewFinder.findChildViewById(R.id.ad_icon, root);
        if (adIcon != null) {
            id = R.id.adLib_gnt_id_fl_media;
            // Each nested step repeats one pattern: assign id, look up the view, and go deeper
            // only when the result is not null.
            FrameLayout frameLayout = ViewFinder.findChildViewById(R.id.adLib_gnt_id_fl_media, root);
            if (frameLayout != null) {
                id = R.id.adLib_gnt_id_img_blur_media;
                AppCompatImageView appCompatImageView = ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_blur_media, root);
                if (appCompatImageView != null) {
                    id = R.id.adLib_gnt_id_img_icon;
                    ShapeableImageView shapeableImageView = ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, root);
                    if (shapeableImageView != null) {
                        id = R.id.adLib_gnt_id_txt_cta;
                        MaterialButton materialButton = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, root);
                        if (materialButton != null) {
                            id = R.id.adLib_gnt_id_txt_description;
                            MaterialTextView txtDescription = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, root);
                            if (txtDescription != null) {
                                id = R.id.adLib_gnt_id_txt_primary;
                                MaterialTextView txtPrimary = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, root);
                                if (txtPrimary != null) {
                                    id = R.id.adLib_gnt_id_vg_adView_main;
                                    ConstraintLayout constraintLayout = ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, root);
                                    if (constraintLayout != null) {
                                        id = R.id.adLib_gnt_id_vg_shimmer_main;
                                        LocalShimmerFrameLayout localShimmerFrameLayout = ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, root);
                                        if (localShimmerFrameLayout != null) {
                                            id = R.id.card_View;
                                            MaterialCardView materialCardView = ViewFinder.findChildViewById(R.id.card_View, root);
                                            if (materialCardView != null) {
                                                id = R.id.cl_all_ad_data;
                                                ConstraintLayout clAllAdData = ViewFinder.findChildViewById(R.id.cl_all_ad_data, root);
                                                if (clAllAdData != null) {
                                                    id = R.id.cl_media;
                                                    ConstraintLayout clMedia = ViewFinder.findChildViewById(R.id.cl_media, root);
                                                    if (clMedia != null) {
                                                        id = R.id.shimmer_ad_icon;
                                                        MaterialTextView shimmerAdIcon = ViewFinder.findChildViewById(R.id.shimmer_ad_icon, root);
                                                        if (shimmerAdIcon != null) {
                                                            id = R.id.shimmer_adView_cl_media;
                                                            ConstraintLayout shimmerAdViewClMedia = ViewFinder.findChildViewById(R.id.shimmer_adView_cl_media, root);
                                                            if (shimmerAdViewClMedia != null) {
                                                                id = R.id.shimmer_adView_main;
                                                                ConstraintLayout linearLayoutShimmer = ViewFinder.findChildViewById(R.id.shimmer_adView_main, root);
                                                                if (linearLayoutShimmer != null) {
                                                                    id = R.id.shimmer_all_ad_data;
                                                                    ConstraintLayout shimmerAllAdData = ViewFinder.findChildViewById(R.id.shimmer_all_ad_data, root);
                                                                    if (shimmerAllAdData != null) {
                                                                        id = R.id.shimmer_img_icon;
                                                                        ShapeableImageView shimmerImgIcon = ViewFinder.findChildViewById(R.id.shimmer_img_icon, root);
                                                                        if (shimmerImgIcon != null) {
                                                                            id = R.id.shimmer_txt_cta;
                                                                            MaterialTextView shimmerTxtCta = ViewFinder.findChildViewById(R.id.shimmer_txt_cta, root);
                                                                            if (shimmerTxtCta != null) {
                                                                                id = R.id.shimmer_txt_description;
                                                                                MaterialTextView shimmerTxtDescription = ViewFinder.findChildViewById(R.id.shimmer_txt_description, root);
                                                                                if (shimmerTxtDescription != null) {
                                                                                    id = R.id.shimmer_txt_primary;
                                                                                    MaterialTextView shimmerTxtPrimary = ViewFinder.findChildViewById(R.id.shimmer_txt_primary, root);
                                                                                    if (shimmerTxtPrimary != null) {
                                                                                        id = R.id.temp_icon;
                                                                                        // Last of the 21 checks; reaching it means all
                                                                                        // earlier views were present.
                                                                                        MaterialTextView tempIcon = ViewFinder.findChildViewById(R.id.temp_icon, root);
                                                                                        if (tempIcon != null) {
                                                                                            // The cast requires the layout's root element to be
                                                                                            // a ConstraintLayout; any other root type throws
                                                                                            // ClassCastException here, after all lookups have
                                                                                            // passed.
                                                                                            return new CallerMediumAdTemplateBinding((ConstraintLayout) root, frameLayout);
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
                }
            }
        } else {
            // Java needs id definitely assigned before the throw, and this branch is the only one
            // where no id has been set yet.
            id = R.id.ad_icon;
        }
        // Reached from any failed check. Example: if ad_icon, the media frame and the blur image
        // view are found but adLib_gnt_id_img_icon is not, id was last set to that icon id, so the
        // message names it. getResourceName turns the numeric id into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
