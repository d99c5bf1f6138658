/*
 * Reacts to the Mobile Ads callbacks for one AdView tied to an AdDataModel at a given position.
 * Each callback tells the optional BannerAdListener and logs an analytics event named by the
 * constructor fields, reading the unit id and adapter name from the AdView given here. Load
 * results also go to an optional CommonAdModelListener together with the model and position, after
 * the AdView is stored in the model. A failed load can instead restart loading through
 * AdLoader2.loadAd, which receives the model, position, requestId and model listener unchanged.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import sms.app.messages.app.message.box.message.me.callback.AdActionCallback;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class ModelAdListener2 extends AdListener {
    public final Activity activity;
    public final AdView adView;
    public final String adType;
    public final CommonAdModelListener modelListener;
    public final AdDataModel adModel;
    public final int adPosition;
    public final BannerAdListener bannerListener;
    public final boolean fallbackEnabled;
    /**
     * canRetry and fallbackEnabled must both be true, together with AdConfig.isAdEnabled(), for a
     * failed load to start another.
     */
    public final boolean canRetry;
    public final String fallbackPlacement;
    public final String closedEvent;
    public final String failedEvent;
    public final String clickEvent;
    public final String impressionEvent;
    public final String openedEvent;
    public final String loadedEvent;
    public final String placement;
    public final boolean preload;
    /**
     * requestId is read only when it is forwarded to AdLoader2.loadAd on retry; as a boxed Integer
     * it may be null.
     */
    public final Integer requestId;

    /**
     * Arguments are stored as given; str6 to str9 become the click, impression, closed and opened
     * event names. adView is dereferenced in every callback without a check, so it must not be
     * null. bannerListener and modelListener are checked before use, and adModel may be null.
     */
    public ModelAdListener2(AdView adView, String str, String str2, String str3, Activity activity, CommonAdModelListener commonAdModelListener, AdDataModel adDataModel, int i, BannerAdListener bannerAdListener, String str4, boolean z, boolean z2, String str5, boolean z3, Integer num, String str6, String str7, String str8, String str9) {
        super();

        this.adView = adView;
        this.placement = str;
        this.loadedEvent = str2;
        this.adType = str3;
        this.activity = activity;
        this.modelListener = commonAdModelListener;
        this.adModel = adDataModel;
        this.adPosition = i;
        this.bannerListener = bannerAdListener;
        this.failedEvent = str4;
        this.canRetry = z;
        this.fallbackEnabled = z2;
        this.fallbackPlacement = str5;
        this.preload = z3;
        this.requestId = num;
        this.clickEvent = str6;
        this.impressionEvent = str7;
        this.closedEvent = str8;
        this.openedEvent = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdBaseListener adBaseListener = this.bannerListener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        // The listener runs before AdClickState.setState(false); in onAdClosed here the listener
        // also runs before the state is set to true.
        AdClickState.setState(false);
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        // The adapter name is null until this AdView has a ResponseInfo.
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.clickEvent,
                this.adType,
                adUnitId,
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = this.bannerListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        AdClickState.setState(true);
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.closedEvent,
                this.adType,
                adUnitId,
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Every failure is logged first, with a null adapter name and the error code as text.
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.failedEvent,
                this.adType,
                this.adView.getAdUnitId(),
                "",
                null,
                String.valueOf(loadAdError.getCode())
        );
        // With ads enabled and both flags set, AdLoader2.loadAd gets the fallback placement and
        // the same model, position, requestId and listeners, and this method returns. In that case
        // neither listener hears of this failure.
        if (AdConfig.isAdEnabled() && this.canRetry && this.fallbackEnabled) {
            AdLoader2.loadAd(
                    false,
                    this.activity,
                    this.adType,
                    this.fallbackPlacement,
                    this.preload,
                    true,
                    this.bannerListener,
                    this.adModel,
                    this.adPosition,
                    this.requestId,
                    this.modelListener
            );
            return;
        }
        // Without a retry, the banner listener is told first. Then the model receives the failed
        // AdView, and onFailedData gets the model, which may be null, with its position. With no
        // model listener, the model is not updated at all.
        AdLoadListener adLoadListener = this.bannerListener;
        if (adLoadListener != null) {
            adLoadListener.onAdFailToLoad();
        }
        CommonAdModelListener commonAdModelListener = this.modelListener;
        if (commonAdModelListener != null) {
            AdDataModel adDataModel = this.adModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(this.adView);
            }
            this.modelListener.onFailedData(this.adModel, this.adPosition);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = this.bannerListener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.impressionEvent,
                this.adType,
                adUnitId,
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The AdView is shown before logging and before any listener runs.
        AdViewUtils.showView(this.adView);
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.loadedEvent,
                this.adType,
                adUnitId,
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
        // attachAd runs before either listener. The model listener then receives the model already
        // holding this AdView, before the banner listener's onAdLoad.
        AdLoadHelper.attachAd(this.activity, this.placement, this.adView, new AdActionCallback(8));
        CommonAdModelListener commonAdModelListener = this.modelListener;
        if (commonAdModelListener != null) {
            AdDataModel adDataModel = this.adModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(this.adView);
            }
            // onLoadData is called even when adModel is null, in which case it receives null along
            // with the position.
            this.modelListener.onLoadData(this.adModel, this.adPosition);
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
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        AdConfig.getEventLogger().invoke(
                this.placement,
                this.openedEvent,
                this.adType,
                adUnitId,
                "",
                responseInfo != null ? responseInfo.getMediationAdapterClassName() : null,
                null
        );
    }
}
