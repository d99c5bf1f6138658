/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Switch of this stand-in: whether ad requests fill. Read from the system property
 * "messages.ads.fill" ("true" fills, anything else gives a no-fill error); a test may call
 * {@link #setFill(boolean)} instead. A filled ad has no creative: all its assets are empty.
 */
public final class AdFill {
    public static final String PROPERTY = "messages.ads.fill";
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";
    private static Boolean fill;

    private AdFill() {
    }

    public static synchronized void setFill(boolean value) {
        fill = value;
    }

    public static synchronized boolean fills() {
        return fill != null ? fill : Boolean.getBoolean(PROPERTY);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN, null, new ResponseInfo(null));
    }

    /** The user watches the rewarded ad on screen to its end: the SDK grants its reward once. */
    public static void watchToEnd() {
        FullScreenAd ad = FullScreenAd.onScreen;
        if (ad != null && ad.reward != null) {
            Runnable reward = ad.reward;
            ad.reward = null;
            reward.run();
        }
    }

    /** The user closes the full-screen ad on screen, if any. */
    public static void closeAd() {
        if (FullScreenAd.onScreen != null) {
            FullScreenAd.onScreen.close();
        }
    }

    /** Callbacks arrive later on the main thread, as with the real SDK. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
