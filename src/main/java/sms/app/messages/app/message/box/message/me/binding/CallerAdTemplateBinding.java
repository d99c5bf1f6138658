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
import sms.app.messages.app.message.box.message.me.o0o00O00.o000OOo;
import sms.app.messages.app.message.box.message.me.o00000o0.Wja3o2vx62;

/**
 * Holds the inflated caller ad template and exposes only its media container; the remaining views
 * are checked at inflation and then dropped.
 */
public final class CallerAdTemplateBinding implements Wja3o2vx62 {
  @NonNull
  private final ConstraintLayout rootView;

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

  @Override
  public final View Wja3o2vx62() {
    return rootView;
  }

  @NonNull
  public static CallerAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached with no parent, so the caller must add the root to a container itself.
    View rootView = inflater.inflate(R.layout.gnt_caller_medium_template_view_light, null, false);
    // id tracks the view being looked up so the final exception can name the one that was missing.
    int id = R.id.ad_icon;
    // Same chain as the language template plus a required card_View; a layout without that card
    // fails here even if every other view exists.
    MaterialTextView adIcon = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
    if (adIcon != null) {
      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout adLibGntIdFlMedia = (FrameLayout) o000OOo.Oooo0oO(id, rootView);
      if (adLibGntIdFlMedia != null) {
        id = R.id.adLib_gnt_id_img_blur_media;
        AppCompatImageView adLibGntIdImgBlurMedia = (AppCompatImageView) o000OOo.Oooo0oO(id, rootView);
        if (adLibGntIdImgBlurMedia != null) {
          id = R.id.adLib_gnt_id_img_icon;
          ShapeableImageView adLibGntIdImgIcon = (ShapeableImageView) o000OOo.Oooo0oO(id, rootView);
          if (adLibGntIdImgIcon != null) {
            id = R.id.adLib_gnt_id_txt_cta;
            MaterialButton adLibGntIdTxtCta = (MaterialButton) o000OOo.Oooo0oO(id, rootView);
            if (adLibGntIdTxtCta != null) {
              id = R.id.adLib_gnt_id_txt_description;
              MaterialTextView adLibGntIdTxtDescription = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
              if (adLibGntIdTxtDescription != null) {
                id = R.id.adLib_gnt_id_txt_primary;
                MaterialTextView adLibGntIdTxtPrimary = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                if (adLibGntIdTxtPrimary != null) {
                  id = R.id.adLib_gnt_id_vg_adView_main;
                  ConstraintLayout adLibGntIdVgAdViewMain = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                  if (adLibGntIdVgAdViewMain != null) {
                    id = R.id.adLib_gnt_id_vg_shimmer_main;
                    LocalShimmerFrameLayout adLibGntIdVgShimmerMain = (LocalShimmerFrameLayout) o000OOo.Oooo0oO(id, rootView);
                    if (adLibGntIdVgShimmerMain != null) {
                      // This check is the only one the language template lacks, so layouts cannot
                      // be shared between the two bindings without adding the card.
                      id = R.id.card_View;
                      MaterialCardView cardView = (MaterialCardView) o000OOo.Oooo0oO(id, rootView);
                      if (cardView != null) {
                        id = R.id.cl_all_ad_data;
                        ConstraintLayout clAllAdData = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                        if (clAllAdData != null) {
                          id = R.id.cl_media;
                          ConstraintLayout clMedia = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                          if (clMedia != null) {
                            id = R.id.shimmer_ad_icon;
                            MaterialTextView shimmerAdIcon = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                            if (shimmerAdIcon != null) {
                              id = R.id.shimmer_adView_cl_media;
                              ConstraintLayout shimmerAdViewClMedia = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                              if (shimmerAdViewClMedia != null) {
                                id = R.id.shimmer_adView_main;
                                ConstraintLayout shimmerAdViewMain = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                                if (shimmerAdViewMain != null) {
                                  id = R.id.shimmer_all_ad_data;
                                  ConstraintLayout shimmerAllAdData = (ConstraintLayout) o000OOo.Oooo0oO(id, rootView);
                                  if (shimmerAllAdData != null) {
                                    id = R.id.shimmer_img_icon;
                                    ShapeableImageView shimmerImgIcon = (ShapeableImageView) o000OOo.Oooo0oO(id, rootView);
                                    if (shimmerImgIcon != null) {
                                      id = R.id.shimmer_txt_cta;
                                      MaterialTextView shimmerTxtCta = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                                      if (shimmerTxtCta != null) {
                                        id = R.id.shimmer_txt_description;
                                        MaterialTextView shimmerTxtDescription = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                                        if (shimmerTxtDescription != null) {
                                          id = R.id.shimmer_txt_primary;
                                          MaterialTextView shimmerTxtPrimary = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                                          if (shimmerTxtPrimary != null) {
                                            id = R.id.temp_icon;
                                            MaterialTextView tempIcon = (MaterialTextView) o000OOo.Oooo0oO(id, rootView);
                                            if (tempIcon != null) {
                                              // The cast requires the layout root to be a
                                              // ConstraintLayout, otherwise ClassCastException is
                                              // thrown instead of the missing-view error.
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
    // Reached only after a null lookup; the message names that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
