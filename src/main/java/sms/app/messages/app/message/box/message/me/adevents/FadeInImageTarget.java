/*
 * Glide target that puts a loaded drawable into its ImageView and fades it in from fully
 * transparent to opaque over 500 ms with a decelerating curve. When the request is cleared, it
 * puts the placeholder back in the view.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FadeInImageTarget extends CustomTarget<Drawable> {
    public final ImageView imageView;

    public FadeInImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> imageLoadInfo) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = this.imageView;
        imageView.setImageDrawable(drawable);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500L);
        // The view is made visible before the animation starts, so the fade is seen even if the
        // view was hidden.
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(alphaAnimation);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Replacing the drawable here drops the view's hold on the resource, which Glide may reuse
        // once the load is cleared.
        imageView.setImageDrawable(placeholder);
    }
}
