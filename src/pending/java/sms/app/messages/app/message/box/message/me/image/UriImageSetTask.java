package sms.app.messages.app.message.box.message.me.image;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

/**
 * Applies an image uri to an {@link ImageView}: mode 0 uses {@link ImageViewUtils#HISPj7KHQ7(Uri, ImageView)},
 * mode 1 uses {@link ImageViewUtils#DxDJysLV5r(Uri, ImageView)} and any other mode
 * {@link ImageViewUtils#BsUTWEAMAI(Uri, ImageView)}.
 */
public final class UriImageSetTask implements Runnable {

    public final int mode;
    public final Uri uri;
    public final ImageView view;
        public UriImageSetTask(ImageView imageView, Uri uri, int mode) {
            this.mode = mode;
            view = imageView;
            this.uri = uri;
        }

    /**
     * Shortcut for mode 0; note the uri comes first here but second in the three-argument
     * constructor.
     */
    public UriImageSetTask(Uri uri, ImageView imageView) {
        mode = 0;
        this.uri = uri;
        view = imageView;
    }

    @Override
    public final void run() {
        int m = mode;
        Uri u = uri;
        ImageView v = view;
        // Values above 1 and negative values all reach the default branch.
        switch (m) {

            case 0: {
                ImageViewUtils.HISPj7KHQ7(u, v);
                return;
            }
            case 1: {
                ImageViewUtils.DxDJysLV5r(u, v);
                return;
            }
            default: {
                ImageViewUtils.BsUTWEAMAI(u, v);
                return;
            }
        }
    }

}
