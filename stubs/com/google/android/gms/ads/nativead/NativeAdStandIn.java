/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads.nativead;

/** Gives the SDK's loader access to the empty native ad of this stand-in. */
public final class NativeAdStandIn {
    private NativeAdStandIn() {
    }

    public static NativeAd empty() {
        return NativeAd.empty();
    }
}
