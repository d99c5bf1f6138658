/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdStandIn;

/** Loads native ads: a filled request delivers one empty NativeAd, then onAdLoaded. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        final boolean fills = AdFill.fills();
        AdFill.post(() -> {
            loading = false;
            if (fills) {
                if (nativeAdLoadedListener != null) {
                    nativeAdLoadedListener.onNativeAdLoaded(NativeAdStandIn.empty());
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(AdFill.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        /**
         * The context and ad unit ID are ignored here; the SDK builds its loader for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Options are dropped here, unlike the SDK, which applies them to the loaded native ads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
