/*
 * Draws one slider page and reacts to presses on it. bind reads the slider type from its
 * SliderState. "anim" shows the Lottie view loaded from the asset URL, while "gif" and "image"
 * hide it and hand the asset to the configured image loader along with a type code from resources.
 * It then sets the texts and colors and attaches a touch listener. onSliderTouch pauses the
 * animation on press and resumes it on release or cancel for the anim type, and reports true or
 * false to the adapter's listener. playAnimationIfNeeded starts playback only for that type.
 */
package sms.app.messages.app.message.box.message.me.subscription;

import android.view.View;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.slider.SliderData;

import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callback.BoolCallback;
import sms.app.messages.app.message.box.message.me.databinding.AnimatedItemBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
  private final AnimatedItemBinding binding;
  public final SliderState adapter;

  public SliderViewHolder(SliderState adapter, AnimatedItemBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

  public final AnimatedItemBinding getBinding() {
    return this.binding;
  }

  // Holds the animation and notifies the listener while the slide is pressed.
  public static void onSliderTouch(SliderState adapter, SliderViewHolder holder, MotionEvent event) {
    BoolCallback animListener;
    // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL are handled. Any other action, such as a move,
    // leaves the animation and the pressed state as they are.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Only the anim type shows the Lottie view, so other types skip pausing but still notify
        // the listener.
        if (Intrinsics.areEqual(adapter.getSliderType(), "anim")) {
          holder.binding.animationView.pauseAnimation();
        }
        animListener = adapter.getAnimListener();
        if (animListener != null) {
          animListener.onResult(true);
        }
        break;
      case MotionEvent.ACTION_UP:
      // Cancel is grouped with up, so a press that a scroll takes over still resumes the animation
      // and reports false.
      case MotionEvent.ACTION_CANCEL:
        if (Intrinsics.areEqual(adapter.getSliderType(), "anim")) {
          holder.binding.animationView.resumeAnimation();
        }
        animListener = adapter.getAnimListener();
        if (animListener != null) {
          animListener.onResult(false);
        }
        break;
    }
  }

  public final void bind(SliderData data) {
    String sliderType = this.adapter.getSliderType();
    switch (sliderType) {
      case "anim":
        // With an empty asset this branch does nothing, so a recycled view keeps whichever
        // visibilities it last had.
        if (data.getAsset().length() > 0) {
          Logger.log("DemoInfiniteAdapter", "getType: anim");
          this.binding.animationView.setVisibility(View.VISIBLE);
          this.binding.iconImage.setVisibility(View.GONE);
          // A failure to load from the URL is printed and swallowed, so bind still goes on to set
          // the texts and the listener.
          try {
            this.binding.animationView.setAnimationFromUrl(data.getAsset());
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
        break;
      case "gif": {
        Logger.log("DemoInfiniteAdapter", "getType: gif");
        this.binding.animationView.setVisibility(View.GONE);
        this.binding.iconImage.setVisibility(View.VISIBLE);
        Function3 function3 = PayWallConfigSetter.getSliderImageLoader();
        ImageView imageView = this.binding.iconImage;
        // The gif and image branches differ only in the integer resource passed as the loader's
        // third argument.
        function3.invoke(imageView, data.getAsset(), this.adapter.getContext().getResources().getInteger(R.integer.SLIDER_TYPE_GIF));
        break;
      }
      case "image": {
        Logger.log("DemoInfiniteAdapter", "getType: image");
        this.binding.animationView.setVisibility(View.GONE);
        this.binding.iconImage.setVisibility(View.VISIBLE);
        Function3 function3 = PayWallConfigSetter.getSliderImageLoader();
        ImageView imageView = this.binding.iconImage;
        function3.invoke(imageView, data.getAsset(), this.adapter.getContext().getResources().getInteger(R.integer.SLIDER_TYPE_IMAGE));
        break;
      }
    }
    // Texts and colors are set for every slide, whichever type branch ran.
    this.binding.titleText.setText(data.getTitle());
    this.binding.subtitleText.setText(data.getDescription());
    this.binding.titleText.setTextColor(PayWallConfigSetter.getSliderTitleColor(this.adapter.getContext()));
    this.binding.subtitleText.setTextColor(PayWallConfigSetter.getSliderDescColor(this.adapter.getContext()));
    // Each bind attaches a new listener, which replaces the one from the view's previous slide.
    this.binding.contentLayout.setOnTouchListener(new TouchHoldListener(0, this.adapter, this));
  }

  public final void playAnimationIfNeeded() {
    if (Intrinsics.areEqual(this.adapter.getSliderType(), "anim")) {
      this.binding.animationView.playAnimation();
    }
  }
}
