/*
 * Supplies three-argument image-loading lambdas chosen by an integer kind. Only the default kind
 * does real work: it loads a URL into an ImageView through Glide, with the memory cache allowed
 * and disk caching of the fetched source data. Kinds 0 and 1 only check their view and URL, and
 * kind 2 only unboxes its three numbers; all of them return Unit. Every kind still casts and
 * unboxes its arguments, so a wrong type or a null number throws.
 */
package sms.app.messages.app.message.box.message.me.util2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ImageLoadAdapter implements Function3 {
    /**
     * Fixed per instance; any value other than 0, 1 and 2 reaches the Glide-loading default.
     */
    public final int kind;

    public ImageLoadAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ImageView view = (ImageView) obj;
                String url = (String) obj2;
                ((Integer) obj3).intValue();
                NullChecks.checkNotNullParameter(view, "<unused var>");
                NullChecks.checkNotNullParameter(url, "<unused var>");
                return Unit.INSTANCE;
            }
            case 1: {
                ImageView view = (ImageView) obj;
                String url = (String) obj2;
                ((Integer) obj3).intValue();
                NullChecks.checkNotNullParameter(view, "<unused var>");
                NullChecks.checkNotNullParameter(url, "<unused var>");
                return Unit.INSTANCE;
            }
            // Expects an Integer, a Long and an Integer, in that order.
            case 2: {
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ((Integer) obj3).intValue();
                return Unit.INSTANCE;
            }
            default: {
                ImageView view = (ImageView) obj;
                String url = (String) obj2;
                ((Integer) obj3).intValue();
                // Unlike kinds 0 and 1, this case goes on to load the image.
                // DiskCacheStrategy.DATA stores the downloaded original rather than the decoded
                // result, and skipMemoryCache(false) keeps the memory cache in use.
                NullChecks.checkNotNullParameter(view, "imageView");
                NullChecks.checkNotNullParameter(url, "url");
                ((RequestBuilder) Glide.with(view)
                    .load(url)
                    .skipMemoryCache(false))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(view);
                return Unit.INSTANCE;
            }
        }
    }
}
