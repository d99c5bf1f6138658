/*
 * Inflates the caller-screen medium ad template and confirms that every view the template needs is
 * present before handing back a binding. The static inflate walks a fixed chain of id lookups
 * under the inflated root. It stops at the first missing view and throws with that view's resource
 * name. Of all the views checked, the binding keeps only the root and the media frame, so any
 * other ad view must be reached through the root.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CallerAdTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Frame found under adLib_gnt_id_fl_media during inflate; it is the one child kept, so code that
   * places ad media into the template goes through this field.
   */
  @NonNull
  public final FrameLayout adMediaContainer;

  public CallerAdTemplateBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final FrameLayout adMediaContainer) {
    this.rootView = rootView;
    this.adMediaContainer = adMediaContainer;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallerAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its own
    // layout_ attributes are not applied until the caller adds it to a parent.
    View rootView = inflater.inflate(R.layout.gnt_caller_medium_template_view_light, null, false);
    // id is reassigned before each lookup so that, when a lookup fails and the nested checks fall
    // through, it still holds the missing id; for example, if ad_icon and the media frame are
    // found but the blur image is not, the exception names adLib_gnt_id_img_blur_media.
    int id = R.id.ad_icon;
    // Each found view lives only in a local for its null check; because the lookups run in a fixed
    // order, the error names only the first absent view, not all of them.
    MaterialTextView adIcon = ViewBindings.findChildViewById(rootView, id);
    if (adIcon != null) {
      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout adLibGntIdFlMedia = ViewBindings.findChildViewById(rootView, id);
      if (adLibGntIdFlMedia != null) {
        id = R.id.adLib_gnt_id_img_blur_media;
        AppCompatImageView adLibGntIdImgBlurMedia = ViewBindings.findChildViewById(rootView, id);
        if (adLibGntIdImgBlurMedia != null) {
          id = R.id.adLib_gnt_id_img_icon;
          ShapeableImageView adLibGntIdImgIcon = ViewBindings.findChildViewById(rootView, id);
          if (adLibGntIdImgIcon != null) {
            id = R.id.adLib_gnt_id_txt_cta;
            MaterialButton adLibGntIdTxtCta = ViewBindings.findChildViewById(rootView, id);
            if (adLibGntIdTxtCta != null) {
              id = R.id.adLib_gnt_id_txt_description;
              MaterialTextView adLibGntIdTxtDescription = ViewBindings.findChildViewById(rootView, id);
              if (adLibGntIdTxtDescription != null) {
                id = R.id.adLib_gnt_id_txt_primary;
                MaterialTextView adLibGntIdTxtPrimary = ViewBindings.findChildViewById(rootView, id);
                if (adLibGntIdTxtPrimary != null) {
                  id = R.id.adLib_gnt_id_vg_adView_main;
                  ConstraintLayout adLibGntIdVgAdViewMain = ViewBindings.findChildViewById(rootView, id);
                  if (adLibGntIdVgAdViewMain != null) {
                    id = R.id.adLib_gnt_id_vg_shimmer_main;
                    LocalShimmerFrameLayout adLibGntIdVgShimmerMain = ViewBindings.findChildViewById(rootView, id);
                    if (adLibGntIdVgShimmerMain != null) {
                      // This card lookup is the one check the caller template makes that the
                      // language template's inflate does not, so this layout must also contain
                      // card_View.
                      id = R.id.card_View;
                      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
                      if (cardView != null) {
                        id = R.id.cl_all_ad_data;
                        ConstraintLayout clAllAdData = ViewBindings.findChildViewById(rootView, id);
                        if (clAllAdData != null) {
                          id = R.id.cl_media;
                          ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
                          if (clMedia != null) {
                            id = R.id.shimmer_ad_icon;
                            MaterialTextView shimmerAdIcon = ViewBindings.findChildViewById(rootView, id);
                            if (shimmerAdIcon != null) {
                              id = R.id.shimmer_adView_cl_media;
                              ConstraintLayout shimmerAdViewClMedia = ViewBindings.findChildViewById(rootView, id);
                              if (shimmerAdViewClMedia != null) {
                                id = R.id.shimmer_adView_main;
                                ConstraintLayout shimmerAdViewMain = ViewBindings.findChildViewById(rootView, id);
                                if (shimmerAdViewMain != null) {
                                  id = R.id.shimmer_all_ad_data;
                                  ConstraintLayout shimmerAllAdData = ViewBindings.findChildViewById(rootView, id);
                                  if (shimmerAllAdData != null) {
                                    id = R.id.shimmer_img_icon;
                                    ShapeableImageView shimmerImgIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (shimmerImgIcon != null) {
                                      id = R.id.shimmer_txt_cta;
                                      MaterialTextView shimmerTxtCta = ViewBindings.findChildViewById(rootView, id);
                                      if (shimmerTxtCta != null) {
                                        id = R.id.shimmer_txt_description;
                                        MaterialTextView shimmerTxtDescription = ViewBindings.findChildViewById(rootView, id);
                                        if (shimmerTxtDescription != null) {
                                          id = R.id.shimmer_txt_primary;
                                          MaterialTextView shimmerTxtPrimary = ViewBindings.findChildViewById(rootView, id);
                                          if (shimmerTxtPrimary != null) {
                                            id = R.id.temp_icon;
                                            MaterialTextView tempIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (tempIcon != null) {
                                              // The root is cast to ConstraintLayout, so the
                                              // layout's top element must be one; otherwise the
                                              // cast throws ClassCastException even after every
                                              // child check passes.
                                              return new CallerAdTemplateBinding((ConstraintLayout) rootView, adLibGntIdFlMedia);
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
    }
    // Reached only when a lookup returned null, since the fully successful path returns above;
    // getResourceName turns the numeric id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
