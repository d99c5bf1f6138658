/*
 * Packs a bitmap, its target ImageView and a mode into a Runnable, so the assignment can be handed
 * to whatever runs it later. All three values are fixed when the task is built, and run() only
 * reads them, so running the task again repeats the same call.
 */
package sms.app.messages.app.message.box.message.me.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

import sms.app.messages.app.message.box.message.me.imagehelper.ImageBitmapHelper;

/**
 * Applies a bitmap to an {@link ImageView}: mode 0 uses {@link ImageViewUtils#Wja3o2vx62(ImageView, Bitmap)},
 * any other mode uses {@link ImageBitmapHelper#setBitmap(ImageView, Bitmap)}.
 */
public final class ImageSetTask implements Runnable {
    public final int mode;
    public final ImageView view;
    public final Bitmap bitmap;

    /**
     * Arguments come as view, bitmap, mode; mode is last here, unlike ClickHandler.
     */
    public ImageSetTask(ImageView view, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int m = mode;
        Bitmap b = bitmap;
        ImageView v = view;
        // Only mode 0 is special; 1, -1 or any other value all take the ImageBitmapHelper path.
        switch (m) {

            case 0: {
                ImageViewUtils.Wja3o2vx62(v, b);
                return;
            }
            default: {
                ImageBitmapHelper.setBitmap(v, b);
                return;
            }
        }
    }

}
