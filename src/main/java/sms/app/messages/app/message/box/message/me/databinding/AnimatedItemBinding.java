/*
 * Holds direct references to the views of one animated row, so callers can reach them without
 * repeated lookups. The row has a relative-layout root, an icon, a content container, a Lottie
 * animation and two custom text views. Every reference is fixed at construction and never
 * reassigned.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class AnimatedItemBinding implements ViewBinding {
    public final LottieAnimationView animationView;

    public final CustomTextView  subtitleText;
    public final CustomTextView  titleText;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the root is marked non-null; the other views may arrive as null and are stored
     * unchecked.
     */
    public AnimatedItemBinding(@NonNull RelativeLayout rootView, ImageView iconImage, LinearLayout contentLayout,
            LottieAnimationView animationView, CustomTextView titleText, CustomTextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final LinearLayout contentLayout;
    public final ImageView    iconImage;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
