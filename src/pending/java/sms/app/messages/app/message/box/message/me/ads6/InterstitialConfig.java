/*
 * Static helpers that return the load and show config builders of an InterstitialAdApi through its
 * buildLoadAdConfig_2 and buildShowAdConfig_2 methods.
 */
package sms.app.messages.app.message.box.message.me.ads6;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class InterstitialConfig {
    public static Ad.LoadConfigBuilder buildLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig_2();
    }
}
