/*
 * Reacts to the Mobile Ads callbacks for a banner shown inside a FrameLayout. Each callback tells
 * the optional BannerAdListener and sends one analytics event through AdConfig.getEventLogger(),
 * using the event name stored for that callback. The ad unit id and mediation adapter name are
 * read at callback time from BannerAds.getAdView(); no ad view reference is kept here. onAdLoaded
 * marks the layout with a Boolean tag. A later onAdFailedToLoad reads that tag to choose between
 * keeping the layout visible and clearing and hiding it, unless it starts another load through
 * BannerAds.loadBanner.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;

import sms.app.messages.app.message.box.message.me.callback.AdActionCallback;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class LayoutAdListener extends AdListener {
    public final Activity activity;
    public final BannerAdListener bannerListener;
    /**
     * fallbackEnabled and retryEnabled must both be true, along with AdConfig.isAdEnabled(),
     * before a failed load starts another banner load.
     */
    public final boolean fallbackEnabled;
    public final FrameLayout layout;
    public final String placement;
    /**
     * fallbackEventName and fallbackAdType are never logged here; they are only handed to
     * BannerAds.loadBanner for the retry.
     */
    public final String fallbackEventName;
    public final String fallbackAdType;
    public final boolean retryEnabled;
    public final boolean preload;
    public final String loadedEvent;
    public final String adType;
    public final String failedEvent;
    public final String clickEvent;
    public final String impressionEvent;
    public final String openedEvent;
    public final String closedEvent;

    /**
     * Parameter order differs from field order: str2 is loadedEvent, str4 is failedEvent, and str7
     * to str10 are the click, impression, closed and opened event names. bannerListener may be
     * null and is checked in every callback; layout is used without a check.
     */
    public LayoutAdListener(FrameLayout frameLayout, String str, String str2, String str3, BannerAdListener bannerAdListener, Activity activity, String str4, boolean z, boolean z2, String str5, String str6, boolean z3, String str7, String str8, String str9, String str10) {
        super();
        this.layout = frameLayout;
        this.placement = str;
        this.loadedEvent = str2;
        this.adType = str3;
        this.bannerListener = bannerAdListener;
        this.activity = activity;
        this.failedEvent = str4;
        this.retryEnabled = z;
        this.fallbackEnabled = z2;
        this.fallbackEventName = str5;
        this.fallbackAdType = str6;
        this.preload = z3;
        this.clickEvent = str7;
        this.impressionEvent = str8;
        this.closedEvent = str9;
        this.openedEvent = str10;
    }

    @Override
    public final void onAdClicked() {
        // The listener runs before AdClickState.setState(false), while onAdClosed sets the state
        // to true before its listener runs.
        super.onAdClicked();
        AdBaseListener adBaseListener = this.bannerListener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        AdClickState.setState(false);
        // If BannerAds.getAdView() returns null, both the unit id and adapter name are logged as
        // null instead of failing. The adapter name also stays null until the view has a
        // ResponseInfo.
        AdView adView = BannerAds.getAdView();
        String adUnitId = adView != null ? adView.getAdUnitId() : null;
        String adapterClassName = null;
        AdView currentAdView = BannerAds.getAdView();
        if (currentAdView != null) {
            ResponseInfo responseInfo = currentAdView.getResponseInfo();
            if (responseInfo != null) {
                adapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        // Arguments are placement, event name, ad type, unit id, an empty string, adapter class
        // name and an error code. The error code is null for every callback except a failed load.
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.clickEvent,
                this.adType,
                adUnitId,
                "",
                adapterClassName,
                null
        );
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdClickState.setState(true);
        CommonListener commonListener = this.bannerListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        AdView adView = BannerAds.getAdView();
        String adUnitId = adView != null ? adView.getAdUnitId() : null;
        String adapterClassName = null;
        AdView currentAdView = BannerAds.getAdView();
        if (currentAdView != null) {
            ResponseInfo responseInfo = currentAdView.getResponseInfo();
            if (responseInfo != null) {
                adapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.closedEvent,
                this.adType,
                adUnitId,
                "",
                adapterClassName,
                null
        );
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Every failure is logged first, with no adapter name and the numeric error code as text,
        // so code 3 is logged as "3".
        AdView adView = BannerAds.getAdView();
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.failedEvent,
                this.adType,
                adView != null ? adView.getAdUnitId() : null,
                "",
                null,
                String.valueOf(loadAdError.getCode())
        );
        // With ads enabled and both flags set, this starts another load for the same layout and
        // listener, passing the fallback names, and returns at once. In that case neither the tag
        // check nor onAdFailToLoad runs for this failure.
        if (AdConfig.isAdEnabled() && this.retryEnabled && this.fallbackEnabled) {
            BannerAds.loadBanner(
                    false,
                    this.activity,
                    this.adType,
                    this.fallbackEventName,
                    this.fallbackAdType,
                    this.preload,
                    true,
                    this.layout,
                    this.bannerListener
            );
            return;
        }

        FrameLayout frameLayout = this.layout;
        // A Boolean tag is set once an ad has loaded into this layout
        if (frameLayout.getTag() instanceof Boolean) {
            // Any Boolean counts, even false. Example: a first load succeeds and onAdLoaded sets
            // the tag to true; a later failure on the same layout then keeps it visible with its
            // current content.
            AdViewUtils.showView(frameLayout);
        } else {
            // With no Boolean tag, the listener hears of the failure, and the layout is emptied
            // and hidden.
            AdLoadListener adLoadListener = this.bannerListener;
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
            }
            frameLayout.removeAllViews();
            AdViewUtils.hideView(frameLayout);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = this.bannerListener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        AdView adView = BannerAds.getAdView();
        String adUnitId = adView != null ? adView.getAdUnitId() : null;
        String adapterClassName = null;
        AdView currentAdView = BannerAds.getAdView();
        if (currentAdView != null) {
            ResponseInfo responseInfo = currentAdView.getResponseInfo();
            if (responseInfo != null) {
                adapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.impressionEvent,
                this.adType,
                adUnitId,
                "",
                adapterClassName,
                null
        );
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The tag is set before anything else, so any later failure on this layout keeps it shown.
        this.layout.setTag(true);
        AdView adView = BannerAds.getAdView();
        if (adView != null) {
            // Only the ad view is made visible here; this method leaves the layout's own
            // visibility unchanged.
            AdViewUtils.showView(adView);
        }
        AdView loggedAdView = BannerAds.getAdView();
        String adUnitId = loggedAdView != null ? loggedAdView.getAdUnitId() : null;
        String adapterClassName = null;
        AdView currentAdView = BannerAds.getAdView();
        if (currentAdView != null) {
            ResponseInfo responseInfo = currentAdView.getResponseInfo();
            if (responseInfo != null) {
                adapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.loadedEvent,
                this.adType,
                adUnitId,
                "",
                adapterClassName,
                null
        );
        AdView adView2 = BannerAds.getAdView();
        if (adView2 != null) {
            // attachAd runs before the listener's onAdLoad, so the listener is notified after the
            // attach step. Nothing is attached when BannerAds.getAdView() returns null.
            AdLoadHelper.attachAd(this.activity, this.placement, adView2, new AdActionCallback(8));
        }
        AdLoadListener adLoadListener = this.bannerListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        CommonListener commonListener = this.bannerListener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }
        AdView adView = BannerAds.getAdView();
        String adUnitId = adView != null ? adView.getAdUnitId() : null;
        String adapterClassName = null;
        AdView currentAdView = BannerAds.getAdView();
        if (currentAdView != null) {
            ResponseInfo responseInfo = currentAdView.getResponseInfo();
            if (responseInfo != null) {
                adapterClassName = responseInfo.getMediationAdapterClassName();
            }
        }
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.openedEvent,
                this.adType,
                adUnitId,
                "",
                adapterClassName,
                null
        );
    }
}
