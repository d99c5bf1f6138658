/*
 * Receives the Mobile Ads SDK callbacks for one banner AdView in a FrameLayout container and
 * mirrors each one to an optional BannerAdListener and to AdConfig's event logger, which gets the
 * placement, event name, slot, ad unit id and mediation adapter class name. onAdLoaded tags the
 * container with a Boolean, clears the loader view when keepPrevious is set, and attaches and
 * shows the AdView. onAdFailedToLoad either starts a fallback request through AdLoader2 or reads
 * that tag, keeping a previously filled container visible or emptying and hiding it. Click and
 * close switch the shared AdClickState off and back on.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.callback.AdActionCallback;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView;

public final class BannerAdViewListenerV2 extends AdListener {

    public final Activity activity;
    /**
     * Not used by this listener except to pass it unchanged to AdLoader2.loadBanner on fallback;
     * being boxed, it can carry null through.
     */
    public final Integer adSize;
    public final String adPlacement;
    public final AdView adView;
    public final String clickEventName;
    public final FrameLayout container;
    public final String closeEventName;
    public final String adSlot;
    public final BannerAdListener externalListener;
    public final String failEventName;
    public final String fallbackId;
    /**
     * retryOnFail and allowFallback, together with AdConfig.isFallbackAllowed(), gate the
     * fallback; fallbackEnabled is not part of that test here and is only forwarded to
     * AdLoader2.loadBanner.
     */
    public final boolean retryOnFail;
    public final boolean allowFallback;
    public final boolean fallbackEnabled;
    public final String impressionEventName;
    /**
     * Only when true is the holder's loader view stopped and hidden, and removed from the
     * container after a successful load.
     */
    public final boolean keepPrevious;
    public final String openEventName;
    public final String loadEventName;
    public final AdViewHolder viewHolder;

    /**
     * Arguments are stored without checks; container and adView are used in every callback,
     * viewHolder only when keepPrevious is true, and externalListener may be null.
     */
    public BannerAdViewListenerV2(FrameLayout container, boolean keepPrevious, AdViewHolder viewHolder, AdView adView, String adPlacement, String loadEventName, String adSlot, Activity activity, BannerAdListener externalListener, String failEventName, boolean retryOnFail, boolean allowFallback, String fallbackId, boolean fallbackEnabled, Integer adSize, String clickEventName, String impressionEventName, String closeEventName, String openEventName) {
        super();
        this.container = container;
        this.keepPrevious = keepPrevious;
        this.viewHolder = viewHolder;
        this.adView = adView;
        this.adPlacement = adPlacement;
        this.loadEventName = loadEventName;
        this.adSlot = adSlot;
        this.activity = activity;
        this.externalListener = externalListener;
        this.failEventName = failEventName;
        this.retryOnFail = retryOnFail;
        this.allowFallback = allowFallback;
        this.fallbackId = fallbackId;
        this.fallbackEnabled = fallbackEnabled;
        this.adSize = adSize;
        this.clickEventName = clickEventName;
        this.impressionEventName = impressionEventName;
        this.closeEventName = closeEventName;
        this.openEventName = openEventName;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        BannerAdListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdClick();
        }
        // Tắt trạng thái khi bấm vào quảng cáo, bật lại khi quảng cáo đóng
        AdClickState.setEnabled(false);
        // The adapter class name is logged as null when the AdView has no ResponseInfo yet.
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, clickEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        // This undoes the AdClickState change made in onAdClicked, so the two callbacks act as a
        // pair.
        AdClickState.setEnabled(true);
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, closeEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The logger's seven arguments follow the same order as in the other callbacks, except
        // that the adapter name is null and the last slot carries the error code as a decimal
        // string.
        Function7 cfg = AdConfig.getEventLogger();
        cfg.invoke(adPlacement, failEventName, adSlot, adView.getAdUnitId(), "", null, String.valueOf(error.getCode()));

        // The failure has already been logged above, so a fallback request is still recorded as a
        // failure for the original load.
        if (AdConfig.isFallbackAllowed() && retryOnFail && allowFallback) {
            // Fallback khi lỗi: dùng loader mới
            AdLoader2.loadBanner(
                    false,
                    activity,
                    adSlot,
                    fallbackId,
                    fallbackEnabled,
                    true,
                    container,
                    adSize,
                    keepPrevious,
                    externalListener
            );
        } else {
            // Dọn UI khi không fallback; tag Boolean nghĩa là container đã từng có quảng cáo
            if (container.getTag() instanceof Boolean) {
                // The container has held a loaded ad before, so the loader is stopped and hidden
                // when keepPrevious is set and the container stays visible with its earlier
                // content.
                if (this.keepPrevious) {
                    AdLoaderView loaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (loaderView != null) loaderView.stopLoading();

                    AdLoaderView hiddenLoaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (hiddenLoaderView != null) AdViewUtils.hide(hiddenLoaderView);
                }
                FrameLayout layout = this.container;
                AdViewUtils.show(layout);
            } else {
                // No ad was ever loaded here, so after the loader is dealt with the external
                // listener hears onAdFailToLoad and the container is cleared.
                if (this.keepPrevious) {
                    AdLoaderView loaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (loaderView != null) loaderView.stopLoading();

                    AdLoaderView hiddenLoaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (hiddenLoaderView != null) AdViewUtils.hide(hiddenLoaderView);
                }
                BannerAdListener listener = this.externalListener;
                if (listener != null) {
                    listener.onAdFailToLoad();
                }
                FrameLayout layout = this.container;
                // Clearing before hiding detaches the unfilled AdView and any loader, leaving an
                // empty hidden container.
                layout.removeAllViews();
                AdViewUtils.hide((View) layout);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        BannerAdListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdImpression();
        }
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, impressionEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }


    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Tagging first means any later failure for this container keeps it visible instead of
        // emptying it.
        container.setTag(true);
        // Dọn loader trước khi add adView
        if (this.keepPrevious) {
            AdLoaderView loaderView = (AdLoaderView) this.viewHolder.loaderView;
            if (loaderView != null) loaderView.stopLoading();

            AdLoaderView hiddenLoaderView = (AdLoaderView) this.viewHolder.loaderView;
            if (hiddenLoaderView != null) AdViewUtils.hide(hiddenLoaderView);

            // Success removes the loader from the container as well as hiding it, which the
            // failure path does not do.
            container.removeView((View) this.viewHolder.loaderView);
        }
        AdView loadedView = this.adView;
        // The AdView is added only when it is not already in the container, since addView throws
        // for a view that already has a parent.
        if (loadedView.getParent() != container) {
            container.addView((View) loadedView);
        }

        // Shown every time, so a reloaded AdView that was already attached is made visible again.
        AdViewUtils.show(loadedView);
        // Tag lifecycle event (load success)
        ResponseInfo responseInfo = loadedView.getResponseInfo();
        AdConfig.getEventLogger().invoke(this.adPlacement, this.loadEventName, this.adSlot, loadedView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
        // The callback here is built from a constant alone and, unlike the other listener's, does
        // not receive the retryOnFail flag.
        AdActionCallback callback = new AdActionCallback(9);
        AdLoadHelper.attachAdView(this.activity, this.adPlacement, loadedView, callback);
        BannerAdListener externalListener = this.externalListener;
        if (externalListener != null) {
            // Notified only after the AdView is attached, shown, logged and handed to
            // AdLoadHelper.
            externalListener.onAdLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        // Opening does not change AdClickState; only click and close do.
        super.onAdOpened();
        CommonListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdOpened();
        }
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, openEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }
}
