/*
 * Inflates the language-screen medium ad template and checks that each view the template needs is
 * present before returning a binding. The static inflate looks up a fixed sequence of ids under
 * the inflated root. At the first missing one it throws with that id's resource name. The binding
 * keeps only the root and the media frame, so the other ad and shimmer views must be reached
 * through the root. Unlike the caller template's inflate, this chain has no card_View check.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LanguageAdTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Frame found under adLib_gnt_id_fl_media during inflate; it is the only child stored, so ad
   * media is placed into the template through this field.
   */
  @NonNull
  public final FrameLayout adMediaContainer;

  public LanguageAdTemplateBinding(@NonNull final ConstraintLayout rootView,
                                   @NonNull final FrameLayout adMediaContainer) {
    this.rootView = rootView;
    this.adMediaContainer = adMediaContainer;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and its
    // layout_ attributes take effect only once the caller attaches it.
    View rootView = inflater.inflate(R.layout.gnt_language_medium_template_view, null, false);
    // id is updated before every lookup and is not changed after a failure, so the throw below
    // reports the first id that came back null; for example, a layout lacking shimmer_txt_cta
    // fails there even though every earlier view was found.
    int id = R.id.ad_icon;
    // Found views are held only in locals for the null checks; nothing but the media frame
    // survives past this method.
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
                    // The shimmer group and its placeholder views are required just like the live
                    // ad views, so a layout that drops the loading placeholder fails to inflate
                    // here.
                    LocalShimmerFrameLayout adLibGntIdVgShimmerMain = ViewBindings.findChildViewById(rootView, id);
                    if (adLibGntIdVgShimmerMain != null) {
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
                                            // The cast requires the layout's top element to be a
                                            // ConstraintLayout; if it is not, a ClassCastException
                                            // is thrown after all child checks have passed.
                                            return new LanguageAdTemplateBinding((ConstraintLayout) rootView, adLibGntIdFlMedia);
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
    // Reached only when some lookup returned null, because the path where every lookup succeeds
    // returns above; getResourceName gives a readable name for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
