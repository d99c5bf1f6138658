/*
 * Static helper that builds a show-ad config from a rewarded-video builder.
 */
package com.facebook.ads;

public abstract class OooO00o {

    public static FullScreenAd.ShowAdConfig HISPj7KHQ7(RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder) {
        return builder.build();
    }
}
