/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Inline adaptive size: the given width and at most the given height, in dp. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        // Height is fixed here as min(maxHeight, width*5/4), at least 50 (320 and 600 give 400);
        // the SDK takes it from the served ad.
        return new AdSize(width, Math.max(50, Math.min(maxHeight, width * 5 / 4)));
    }

    /** Inline adaptive size for the current orientation: at most the screen height, in dp. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return getInlineAdaptiveBannerAdSize(width, screenHeightDp);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
