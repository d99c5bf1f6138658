/*
 * Static helpers that return the load and show config builders of a RewardedInterstitialAdApi
 * through its buildLoadAdConfig_2 and buildShowAdConfig_2 methods.
 */
package sms.app.messages.app.message.box.message.me.ads6;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public abstract class RewardedInterstitialConfig {
    /**
     * Each call returns the builder the API object hands back; nothing is cached here.
     */
    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildShowAdConfig_2();
    }
}
