/*
 * Reacts to native ad events for one container. A successful load runs onLoadCallback, and an
 * exception hides the container and runs onFailCallback. A failed load does the same unless the
 * request was a big native ad using the big-native key and remote config enables banners on native
 * failure. In that case the container stays visible and a BannerLoadCoroutine is launched on the
 * main scope to try a banner instead, carrying this handler's callbacks forward. All other events
 * are ignored.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config.ConfigLoader;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.config.RemoteConfig;
import sms.app.messages.app.message.box.message.me.checks.Checks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class NativeAdHandler implements NativeAdListener {

    public final FrameLayout adContainer;
    public final boolean allowFallback;
    public final Activity activity;
    public final boolean isBigNative;
    public final String bannerKey;
    public final String adKey;
    public final boolean showOnFail;
    public final boolean shouldRetry;
    public final Function0 onLoadCallback;
    public final boolean keepVisible;
    public final String fallbackKey;
    public final boolean useNativeFirst;
    public final String fallbackTag;
    public final boolean useLargeLayout;
    public final ViewGroup adGroup;
    public final Function0 onFailCallback;
    public final String bannerTag;
    public final boolean useBannerFallback;

    /**
     * Eighteen arguments bind by position. The eight booleans, in order, are isBigNative,
     * allowFallback, shouldRetry, useLargeLayout, showOnFail, keepVisible, useBannerFallback and
     * useNativeFirst.
     */
    public NativeAdHandler(Activity activity, ViewGroup viewGroup, FrameLayout frameLayout, String str, String str2, String str3, String str4, String str5, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        this.onLoadCallback = function0;
        this.isBigNative = z;
        this.adKey = str;
        this.activity = activity;
        this.adContainer = frameLayout;
        this.onFailCallback = function02;
        this.fallbackKey = str2;
        this.allowFallback = z2;
        this.fallbackTag = str3;
        this.shouldRetry = z3;
        this.useLargeLayout = z4;
        this.showOnFail = z5;
        this.keepVisible = z6;
        this.adGroup = viewGroup;
        this.bannerTag = str4;
        this.bannerKey = str5;
        this.useBannerFallback = z7;
        this.useNativeFirst = z8;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
        FrameLayout container = this.adContainer;
        container.setVisibility(View.GONE);
        this.onFailCallback.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        // The banner fallback needs all three conditions: isBigNative set, adKey equal to the
        // big-native string resource, and the config flag enabled.
        if (this.isBigNative) {
            String bigNativeKey = this.activity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE);
            if (Checks.areEqual(this.adKey, bigNativeKey)) {
                int flags = RemoteConfig.DEFAULT_VALUE;
                ConfigLoader.refresh();
                if (RemoteConfig.isEnabled("enable_banner_when_native_fail")) {
                    FrameLayout shownContainer = this.adContainer;
                    // The container is kept visible for the banner. If the banner fails, the
                    // ViewHideAction inside BannerLoadCoroutine sets it to GONE and then runs
                    // onFailCallback.
                    shownContainer.setVisibility(View.VISIBLE);
                    // onFailCallback is not called here; it is passed on to the banner attempt
                    // together with onLoadCallback.
                    CoroutineLauncher.launch(AppScopes.mainScope(), null, new BannerLoadCoroutine(this.activity, this.adGroup,
                            this.adContainer, this.fallbackKey, this.fallbackTag, this.bannerTag, this.bannerKey, null,
                            this.onLoadCallback, this.onFailCallback, this.allowFallback, this.shouldRetry, this.useLargeLayout,
                            this.showOnFail, this.keepVisible, this.useBannerFallback, this.useNativeFirst
                    ), 3);
                    // Returning skips the hide-and-fail steps below.
                    return;
                }
            }
        }

        // Reached on every other failed load, including a big native ad when the config flag is
        // off.
        FrameLayout container = this.adContainer;
        container.setVisibility(View.GONE);
        this.onFailCallback.invoke();
    }

    @Override
    public void onAdFree() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoad() {
        // Visibility is left unchanged on success.
        this.onLoadCallback.invoke();
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdOpened() {
    }
}
