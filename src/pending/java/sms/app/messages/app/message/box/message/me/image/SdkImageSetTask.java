/*
 * Defers applying a bitmap to an ImageView through ImageViewUtils, together with an SDK object j
 * that both helper calls need. The constructor fixes the j instance, bitmap, view and mode. run()
 * forwards all three objects to one of two static helpers, which one depending on the mode.
 */
package sms.app.messages.app.message.box.message.me.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;

/**
 * Applies a bitmap to an {@link ImageView}: mode 0 uses {@link ImageViewUtils#eyd3OXAZgV(j, Bitmap, ImageView)},
 * any other mode uses {@link ImageViewUtils#R7N8DF4OVS(j, Bitmap, ImageView)}.
 */
public final class SdkImageSetTask implements Runnable {
    public final int mode;
    public final j sdk;
    public final Bitmap bitmap;
    public final ImageView view;

    /**
     * Arguments come as sdk, bitmap, view, mode, but the helpers take sdk, bitmap, view in that
     * order.
     */
    public SdkImageSetTask(j sdk, Bitmap bitmap, ImageView view, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void run() {
        int m = mode;
        j s = sdk;
        ImageView v = view;
        Bitmap b = bitmap;
        // Any mode other than 0 falls to R7N8DF4OVS, so only 0 selects eyd3OXAZgV.
        switch (m) {

            case 0: {
                ImageViewUtils.eyd3OXAZgV(s, b, v);
                return;
            }
            default: {
                ImageViewUtils.R7N8DF4OVS(s, b, v);
                return;
            }
        }
    }

}
