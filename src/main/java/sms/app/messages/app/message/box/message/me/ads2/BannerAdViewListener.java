/*
 * Handles the Mobile Ads SDK callbacks for one banner AdView hosted in a FrameLayout container,
 * keeping the container, an optional loader view and an optional external BannerAdListener in step
 * with the ad's state. Each callback forwards to the external listener when one is set and logs an
 * event through AdConfig's event logger, using the placement, the event name held for that
 * callback, the slot and the ad unit id. A successful load marks the container with a Boolean tag.
 * A later failure reads that tag to decide whether to keep the container visible or to empty and
 * hide it, unless a fallback load through BannerAdManager is started instead.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import sms.app.messages.app.message.box.message.me.banner.BannerAdManager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView;

/**
 * All fields are final and set once in the constructor, so an instance is bound to a single
 * AdView, container and set of event names for its whole life.
 */
public final class BannerAdViewListener extends AdListener {
    public final Activity activity;
    public final String adPlacement;
    public final AdView adView;
    /**
     * Only when this, fallbackEnabled and the global AdConfig.isFallbackAllowed() are all true
     * does onAdFailedToLoad start a fallback load.
     */
    public final boolean allowFallback;
    public final String clickEventName;
    public final FrameLayout container;
    public final String closeEventName;
    public final String adSlot;
    public final BannerAdListener externalListener;
    public final String failEventName;
    public final String fallbackId;
    public final String fallbackTag;
    public final boolean fallbackEnabled;
    public final String impressionEventName;
    /**
     * Only when true does this listener stop and hide the holder's loader view, and remove it from
     * the container on success; when false the loader is not touched at all.
     */
    public final boolean keepPrevious;
    public final String loadEventName;
    public final String openEventName;
    /**
     * When true, a failed load passes null to BannerAdManager.setAdViewExtra; the flag is also
     * forwarded to the fallback load and to the ViewUpdateCallback built on success.
     */
    public final boolean retryOnFail;
    public final boolean skipCache;
    public final boolean skipRefresh;
    public final AdViewHolder viewHolder;

    /**
     * Arguments are stored as given with no checks; container and adView are dereferenced in every
     * callback, viewHolder only when keepPrevious is true, and externalListener is null-checked
     * before each use.
     */
    public BannerAdViewListener(FrameLayout container, boolean keepPrevious, AdViewHolder viewHolder, AdView adView, String adPlacement, String loadEventName, String adSlot, Activity activity, BannerAdListener externalListener, boolean retryOnFail, String failEventName, boolean allowFallback, boolean fallbackEnabled, String fallbackId, String fallbackTag, boolean skipCache, boolean skipRefresh, String clickEventName, String impressionEventName, String closeEventName, String openEventName) {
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
        this.retryOnFail = retryOnFail;
        this.failEventName = failEventName;
        this.allowFallback = allowFallback;
        this.fallbackEnabled = fallbackEnabled;
        this.fallbackId = fallbackId;
        this.fallbackTag = fallbackTag;
        this.skipCache = skipCache;
        this.skipRefresh = skipRefresh;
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
        // The mediation adapter class name comes from the AdView's ResponseInfo and is logged as
        // null when no response info is available yet.
        ResponseInfo responseInfo = adView.getResponseInfo();
        // Logger arguments are placement, event name, slot, ad unit id, an empty string, adapter
        // class name and an error code, which is null for every event except a failure.
        AdConfig.getEventLogger().invoke(adPlacement, clickEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        AdClickState.setEnabled(true);
        // Tag lifecycle event (close)
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, closeEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The failure is logged before any UI change or fallback, with no adapter name and the
        // numeric error code converted to its decimal string.
        AdConfig.getEventLogger().invoke(adPlacement, failEventName, adSlot, adView.getAdUnitId(), "", null, String.valueOf(error.getCode()));

        // This runs on every failure when retryOnFail is set, whether or not the fallback below is
        // taken.
        if (retryOnFail) {
            BannerAdManager.setAdViewExtra(null);
        }

        if (AdConfig.isFallbackAllowed() && allowFallback && fallbackEnabled) {
            // The fallback reuses this listener's slot, container, flags and external listener but
            // requests fallbackId and fallbackTag; on this path the method itself neither hides
            // the loader nor notifies the external listener.
            BannerAdManager.loadBannerAdInternal(false, activity, adSlot, fallbackId, fallbackTag, skipCache, skipRefresh, retryOnFail, container, keepPrevious, true, externalListener);
        } else {
            // Tag Boolean được đặt trong onAdLoaded khi container đã từng có quảng cáo
            if (container.getTag() instanceof Boolean) {
                // With keepPrevious, the loader is stopped and hidden but left attached, and the
                // container is shown so the ad that loaded earlier stays on screen.
                if (this.keepPrevious) {
                    AdLoaderView loaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (loaderView != null) loaderView.stopLoading();

                    AdLoaderView hiddenLoaderView = (AdLoaderView) this.viewHolder.loaderView;
                    if (hiddenLoaderView != null) AdViewUtils.hide(hiddenLoaderView);
                }
                AdViewUtils.show(container);
            } else {
                // The container never held a loaded ad, so the external listener hears
                // onAdFailToLoad and the container is emptied and hidden.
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

                // Removing all children before hiding also detaches the unfilled AdView and any
                // loader, so nothing is left in the container.
                container.removeAllViews();
                AdViewUtils.hide(container);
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
        // Set before anything else, so a failure on a later load for this same container takes the
        // keep-visible branch in onAdFailedToLoad.
        container.setTag(true);
        // Dọn loader trước khi add adView
        if (this.keepPrevious) {
            AdLoaderView loaderView = (AdLoaderView) this.viewHolder.loaderView;
            if (loaderView != null) loaderView.stopLoading();

            AdLoaderView hiddenLoaderView = (AdLoaderView) this.viewHolder.loaderView;
            if (hiddenLoaderView != null) AdViewUtils.hide(hiddenLoaderView);

            // Unlike the failure path, success also removes the loader from the container so it
            // does not remain beside the AdView.
            container.removeView((View) this.viewHolder.loaderView);
        }
        AdView loadedView = this.adView;
        // The AdView is added only while it has no parent, so a refresh on the same AdView leaves
        // the already attached view in place.
        if (loadedView.getParent() == null) {
            container.addView((View) loadedView);
        }

        // Shown unconditionally, so an AdView that was already attached but hidden becomes visible
        // again.
        AdViewUtils.show(loadedView);
        // Tag lifecycle event (load success)
        ResponseInfo responseInfo = loadedView.getResponseInfo();
        AdConfig.getEventLogger().invoke(this.adPlacement, this.loadEventName, this.adSlot, loadedView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
        // The callback and attachAdView run only after the view is attached, shown and logged, so
        // AdLoadHelper receives an AdView that is already in the container.
        ViewUpdateCallback callback = new ViewUpdateCallback(retryOnFail, 1);
        AdLoadHelper.attachAdView(this.activity, this.adPlacement, loadedView, callback);
        BannerAdListener externalListener = this.externalListener;
        if (externalListener != null) {
            // The external listener is told last, once the view is in place and the load has been
            // logged.
            externalListener.onAdLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        CommonListener listener = this.externalListener;
        if (listener != null) {
            listener.onAdOpened();
        }
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(adPlacement, openEventName, adSlot, adView.getAdUnitId(), "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }
}
