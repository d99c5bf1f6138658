/*
 * Feeds paywall slider pages to a RecyclerView, one SliderData per item. onCreateViewHolder
 * inflates sub_item_slider, checks that each required child view exists and wraps them in an
 * AnimatedItemBinding. Each holder gets this adapter, so it can read the slider type, context and
 * press listener. onBindViewHolder passes the item at the position to SliderViewHolder.bind, which
 * decides how the page's asset is shown.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.databinding.AnimatedItemBinding;
import sms.app.messages.app.message.box.message.me.callback.BoolCallback;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class SliderState extends RecyclerView.Adapter {
  /**
   * Read by every holder to choose how a slide is drawn; only "anim", "gif" and "image" select a
   * drawing path in bind.
   */
  private final String sliderType;
  /**
   * May be null; holders check it before each call.
   */
  private final BoolCallback animListener;
  private Context context;
  /**
   * Held by reference, so changes to the caller's list show up here, but the RecyclerView still
   * needs a notify call to redraw.
   */
  private ArrayList<SliderData> frags;

  public SliderState(
      Context context,
      ArrayList<SliderData> frags,
      String sliderType,
      BoolCallback animListener) {
    super();
    this.sliderType = sliderType;
    this.animListener = animListener;
    this.context = context;
    this.frags = frags;
  }

  public final String getSliderType() {
    return this.sliderType;
  }

  public final BoolCallback getAnimListener() {
    return this.animListener;
  }

  public final Context getContext() {
    return this.context;
  }

  public final ArrayList<SliderData> getFrags() {
    return this.frags;
  }

  /**
   * Returns the same list object as getFrags.
   */
  public final ArrayList<SliderData> getItems() {
    return this.frags;
  }

  @Override
  public final int getItemCount() {
    return this.frags.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.sub_item_slider, parent, false);
    // Each lookup records its id first so a missing view can be reported.
    int missingId = R.id.cardView;
    // cardView and detailView are only checked for presence and are not passed to the binding.
    if ((CardView) ViewFinder.findChildViewById(R.id.cardView, view) != null) {
      missingId = R.id.detailView;
      if ((LinearLayout) ViewFinder.findChildViewById(R.id.detailView, view) != null) {
        missingId = R.id.iv_banner;
        ImageView ivBanner = (ImageView) ViewFinder.findChildViewById(R.id.iv_banner, view);
        if (ivBanner != null) {
          missingId = R.id.llSliderItem;
          LinearLayout llSliderItem = (LinearLayout) ViewFinder.findChildViewById(R.id.llSliderItem, view);
          if (llSliderItem != null) {
            missingId = R.id.lv_banner;
            LottieAnimationView lvBanner = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lv_banner, view);
            if (lvBanner != null) {
              missingId = R.id.tv_sub_title;
              CustomTextView tvSubTitle = (CustomTextView) ViewFinder.findChildViewById(R.id.tv_sub_title, view);
              if (tvSubTitle != null) {
                missingId = R.id.tv_title;
                CustomTextView tvTitle = (CustomTextView) ViewFinder.findChildViewById(R.id.tv_title, view);
                if (tvTitle != null) {
                  RelativeLayout root = (RelativeLayout) view;
                  AnimatedItemBinding binding = new AnimatedItemBinding(root,
                      ivBanner, llSliderItem, lvBanner, tvSubTitle, tvTitle);
                  // Passing this adapter lets the holder read the slider type and listener at bind
                  // and touch time.
                  return new SliderViewHolder(this, binding);
                }
              }
            }
          }
        }
      }
    }
    // The message names the first view id that could not be found in the inflated layout.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SliderViewHolder sliderHolder = (SliderViewHolder) holder;
    Object object2 = this.frags.get(position);
    // The holder comes from onCreateViewHolder, which only creates SliderViewHolder; all per-slide
    // drawing happens in bind.
    sliderHolder.bind((SliderData) object2);
  }
}
