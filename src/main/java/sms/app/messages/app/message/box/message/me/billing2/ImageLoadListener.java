/*
 * Glide request listener that only watches load results and never takes them over: both callbacks
 * return false, so Glide still hands the resource or the failure to the target in the normal way.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false lets Glide go on with its usual failure handling, such as showing an
        // error placeholder on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;

    }
}
