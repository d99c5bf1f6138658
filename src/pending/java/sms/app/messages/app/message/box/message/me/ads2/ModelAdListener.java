/*
 * Relays the lifecycle callbacks of a banner AdView tied to a position in an AdDataModel to an
 * optional BannerAdListener, and reports each one through AdConfig's event reporter with the
 * shared tracking and request ids. When hasFallback is true, the loader view kept in the
 * AdViewHolder is released and hidden once the ad loads or finally fails. A failed load either
 * restarts through BannerAdManager.loadBannerAdWithModel with the same settings, or empties and
 * hides the container and tells both listeners. A successful load shows the view, then notifies
 * the CommonAdModelListener and finally the BannerAdListener.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import sms.app.messages.app.message.box.message.me.banner.BannerAdManager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class ModelAdListener extends AdListener {
    public final boolean canReportFail;
    public final AdViewHolder holder;
    public final String requestId;
    public final String trackingId;
    public final AdDataModel dataModel;
    public final BannerAdListener listener;
    public final int position;
    public final boolean hasFallback;
    /**
     * Decides whether the BannerAdManager banner slot is cleared on failure, and, through
     * ViewUpdateCallback, after a load; it is also passed on to the retry call.
     */
    public final boolean retryOnFail;
    public final FrameLayout container;
    public final String clickEventId;
    public final String closeEventId;
    public final String failEventId;
    public final String impressionEventId;
    public final String loadEventId;
    public final AdView adView;
    public final CommonAdModelListener modelListener;
    public final String openEventId;
    public final boolean canReportLoad;
    /**
     * loadEventName, adUnitName, retryOption and retrySetting are read only when a failed load is
     * passed to the retry call.
     */
    public final String loadEventName;
    public final boolean retryOption;
    public final boolean retrySetting;
    public final Activity activity;
    public final String adUnitName;

    /**
     * The parameter names say nothing, so the assignments below give the mapping; for example,
     * str2 becomes loadEventId (sent on success) and str4 becomes failEventId (sent on failure).
     */
    public ModelAdListener(boolean z, AdViewHolder adViewHolder, FrameLayout frameLayout, AdView adView, 
                           String str, String str2, String str3, Activity activity, 
                           CommonAdModelListener commonAdModelListener, AdDataModel adDataModel, int i, 
                           BannerAdListener bannerAdListener, boolean z2, String str4, boolean z3, 
                           boolean z4, String str5, String str6, boolean z5, boolean z6, 
                           String str7, String str8, String str9, String str10) {
        this.hasFallback = z;
        this.holder = adViewHolder;
        this.container = frameLayout;
        this.adView = adView;
        this.trackingId = str;
        this.loadEventId = str2;
        this.requestId = str3;
        this.activity = activity;
        this.modelListener = commonAdModelListener;
        this.dataModel = adDataModel;
        this.position = i;
        this.listener = bannerAdListener;
        this.retryOnFail = z2;
        this.failEventId = str4;
        this.canReportLoad = z3;
        this.canReportFail = z4;
        this.loadEventName = str5;
        this.adUnitName = str6;
        this.retryOption = z5;
        this.retrySetting = z6;
        this.clickEventId = str7;
        this.impressionEventId = str8;
        this.closeEventId = str9;
        this.openEventId = str10;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (listener != null) {
            listener.onAdClick();
        }
        // A click sets the shared click state to false until onAdClosed sets it back to true.
        AdClickState.setState(false);
        
        // Reporter arguments are tracking id, event id, request id, ad unit id, an empty string,
        // the adapter class name or null, and an error code, which is null here.
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.clickEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            this.adView.getResponseInfo() != null ? this.adView.getResponseInfo().getMediationAdapterClassName() : null,
            null
        );
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        
        // Failure reports carry no adapter name and send the error code as text; for example, code
        // 2 is sent as "2".
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.failEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            null,
            String.valueOf(error.getCode())
        );
        
        // On this path, clearing the banner slot depends on retryOnFail.
        if (retryOnFail) {
            BannerAdManager.setAdViewExtra(null);
        }
        
        // A retry needs all three conditions; it reuses the same request, container, model,
        // position and both listeners, and neither listener is told of this failure here.
        if (AdConfig.isFallbackEnabled() && canReportLoad && canReportFail) {
            BannerAdManager.loadBannerAdWithModel(false, activity, requestId, loadEventName, adUnitName, retryOption, retrySetting, true, retryOnFail, container, hasFallback, listener, dataModel, position, modelListener);
        } else {
            if (hasFallback) {
                // The cast requires holder.loaderView to be an AdLoaderView or null; any other
                // type throws ClassCastException.
                AdLoaderView loaderView = (AdLoaderView) holder.loaderView;
                if (loaderView != null) {
                    loaderView.release();
                }
                AdLoaderView loaderView2 = (AdLoaderView) holder.loaderView;
                if (loaderView2 != null) {
                    AdViewUtils.hide(loaderView2);
                }
            }
            if (listener != null) {
                listener.onAdFailToLoad();
            }
            // Every child of the container is removed, not just the ad view, before the container
            // is hidden.
            container.removeAllViews();
            AdViewUtils.hide(container);
            
            // The model listener is called a second time once the model carries the ad view
            Object onFailedData = modelListener != null ? modelListener.onFailedData(dataModel, position) : null;
            // A null first result from the model listener ends failure handling without attaching
            // adView to the model.
            if (onFailedData != null) {
                if (dataModel != null) {
                    dataModel.setMAdView(adView);
                }
                modelListener.onFailedData(dataModel, position);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        if (listener != null) {
            listener.onAdClosed();
        }
        AdClickState.setState(true);
        
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.closeEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            this.adView.getResponseInfo() != null ? this.adView.getResponseInfo().getMediationAdapterClassName() : null,
            null
        );
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (listener != null) {
            listener.onAdImpression();
        }
        
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.impressionEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            this.adView.getResponseInfo() != null ? this.adView.getResponseInfo().getMediationAdapterClassName() : null,
            null
        );
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        
        if (hasFallback) {
            AdLoaderView loaderView = (AdLoaderView) holder.loaderView;
            if (loaderView != null) {
                loaderView.release();
            }
            AdLoaderView loaderView2 = (AdLoaderView) holder.loaderView;
            if (loaderView2 != null) {
                AdViewUtils.hide(loaderView2);
            }
            // After a load only the loader is removed from the container, so the ad view stays in
            // place.
            container.removeView((View) holder.loaderView);
        }
        
        AdViewUtils.show(adView);
        
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.loadEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            this.adView.getResponseInfo() != null ? this.adView.getResponseInfo().getMediationAdapterClassName() : null,
            null
        );
        
        // With retryOnFail true, the callback given to AdLoadHelper clears the BannerAdManager
        // banner slot when invoked; with false it does nothing.
        AdLoadHelper.onViewLoaded(activity, trackingId, adView, new ViewUpdateCallback(retryOnFail, 0));
        // The model listener is called a second time once the model carries the ad view
        Object result = modelListener != null ? modelListener.onLoadData(dataModel, position) : null;
        if (result != null) {
            if (dataModel != null) {
                dataModel.setMAdView(adView);
            }
            modelListener.onLoadData(dataModel, position);
        }
        // The banner listener is told last, after the model may already hold the ad view.
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (listener != null) {
            listener.onAdOpened();
        }
        
        AdConfig.getEventReporter().invoke(
            this.trackingId, 
            this.openEventId, 
            this.requestId,
            this.adView.getAdUnitId(),
            "",
            this.adView.getResponseInfo() != null ? this.adView.getResponseInfo().getMediationAdapterClassName() : null,
            null
        );
    }
}
