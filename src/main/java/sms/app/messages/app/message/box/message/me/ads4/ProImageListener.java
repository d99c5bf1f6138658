/*
 * Returning true from onLoadFailed tells Glide the failure is handled, so Glide does not apply its
 * own error drawable to the target. Returning false from onResourceReady lets Glide set the loaded
 * image as usual.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Load listener of the remote pro image: when the image cannot be loaded the bundled pro drawable
 * is shown instead; a loaded image is left to Glide.
 */
public final class ProImageListener implements RequestListener<Drawable> {
    private final Context context;
    private final AppCompatImageView imageView;

    public ProImageListener(Context context, AppCompatImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
        // Posted to the view's queue, so the fallback drawable is set on the view's thread after
        // this callback returns. The context is used only to resolve R.drawable.pro.
        imageView.post(() -> imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.pro)));
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
