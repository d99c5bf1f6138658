/*
 * Inflates the home list ad layout and checks that 13 child views exist before returning a binding
 * that keeps only the root. The lookups run in a fixed order, and each runs only if the one before
 * it succeeded. Any null sends control to one throw that names the first missing id. Callers that
 * need a child view must look it up from getRoot.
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
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class HomeListAdTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
    
    /**
     * Public and unchecked; inflate is the path that has confirmed the expected children are
     * present.
     */
    public HomeListAdTemplateBinding(ConstraintLayout rootview) {
        rootView = rootview;
    }
    
    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which Java allows for an override,
     * so callers can skip a cast; it returns the same object as getRootLayout.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static HomeListAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root comes back detached, so
        // attaching it is left to the caller.
        View root = inflater.inflate(R.layout.gnt_home_list_template_view_light, null, false);
        // Set just before each lookup so that, when a lookup returns null, the message names that
        // view rather than the previous one.
        int id;
        // The lone else branch belongs to this first check, since id is still unassigned here.
        MessagesTextView adIcon = ViewFinder.findChildViewById(R.id.ad_icon, root);
        if (adIcon != null) {
            id = R.id.adLib_gnt_id_img_icon;
            ShapeableImageView shapeableImageView = ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, root);
            if (shapeableImageView != null) {
                id = R.id.adLib_gnt_id_txt_cta;
                MessagesTextView txtCta = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, root);
                if (txtCta != null) {
                    id = R.id.adLib_gnt_id_txt_description;
                    MessagesTextView txtDescription = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, root);
                    if (txtDescription != null) {
                        id = R.id.adLib_gnt_id_txt_primary;
                        MessagesTextView txtPrimary = ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, root);
                        if (txtPrimary != null) {
                            id = R.id.adLib_gnt_id_vg_adView_main;
                            // Like every other child found here, vgAdNew is only tested for null
                            // and then discarded.
                            ConstraintLayout vgAdNew = ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, root);
                            if (vgAdNew != null) {
                                id = R.id.adLib_gnt_id_vg_shimmer_main;
                                LocalShimmerFrameLayout vgShimmerMain = ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, root);
                                if (vgShimmerMain != null) {
                                    id = R.id.shimmer_ad_icon;
                                    MessagesTextView shimmerTxtIcon = ViewFinder.findChildViewById(R.id.shimmer_ad_icon, root);
                                    if (shimmerTxtIcon != null) {
                                        id = R.id.shimmer_adView_main;
                                        ConstraintLayout linearLayoutShimmer = ViewFinder.findChildViewById(R.id.shimmer_adView_main, root);
                                        if (linearLayoutShimmer != null) {
                                            id = R.id.shimmer_img_icon;
                                            ShapeableImageView shimmerImgIcon = ViewFinder.findChildViewById(R.id.shimmer_img_icon, root);
                                            if (shimmerImgIcon != null) {
                                                id = R.id.shimmer_txt_cta;
                                                MessagesTextView shimmerTxtCta = ViewFinder.findChildViewById(R.id.shimmer_txt_cta, root);
                                                if (shimmerTxtCta != null) {
                                                    id = R.id.shimmer_txt_description;
                                                    MessagesTextView shimmerTxtDesc = ViewFinder.findChildViewById(R.id.shimmer_txt_description, root);
                                                    if (shimmerTxtDesc != null) {
                                                        id = R.id.shimmer_txt_primary;
                                                        // Final check; passing it means all 13 views were
                                                        // found.
                                                        MessagesTextView shimmerTxtPrimary = ViewFinder.findChildViewById(R.id.shimmer_txt_primary, root);
                                                        if (shimmerTxtPrimary != null) {
                                                            // The cast assumes the layout's root element is a
                                                            // ConstraintLayout; otherwise ClassCastException is
                                                            // thrown here even though all lookups passed.
                                                            return new HomeListAdTemplateBinding((ConstraintLayout) root);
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
            // Gives id a value on the one path where none was set, which Java's
            // definite-assignment rule requires before the throw below.
            id = R.id.ad_icon;
        }
        // Example: if ad_icon and adLib_gnt_id_img_icon are found but adLib_gnt_id_txt_cta is not,
        // id last held the cta id, so the message reports that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
