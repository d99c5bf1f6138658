/*
 * Relays the lifecycle callbacks of one banner AdView to an optional BannerAdListener and to the
 * event reporter from AdConfig, sending each callback's own event id along with the shared
 * tracking id, request id and ad unit id. On load it shows the view, passes it to AdLoadHelper and
 * stores it through BannerAdManager.setAdViewExtra. On failure it clears that slot and then either
 * asks BannerAdManager for a square banner load or tells the listener. Clicks and closes switch
 * AdClickState between false and true.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import sms.app.messages.app.message.box.message.me.banner.BannerAdManager;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.BannerAdListener;

import sms.app.messages.app.message.box.message.me.callback.AdActionCallback;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class BannerAdEventListener extends AdListener {
    public final boolean reportFail;
    public final AdView adView;
    public final Activity activity;
    public final BannerAdListener listener;
    public final String clickId;
    public final String openId;
    /**
     * loadId is the event id reported when loading fails; loadedId is the one reported on success.
     */
    public final String loadId;
    public final String impressionId;
    public final String trackingId;
    public final String loadedId;
    public final String closeId;
    public final String requestId;
    public final boolean reportLoad;
    public final boolean useFallback;
    public final String placementName;

    /**
     * Parameters come in a different order from the fields: loadedEventId becomes loadedId and
     * loadEventId becomes loadId, so swapping them swaps which event is reported on success and
     * which on failure.
     */
    public BannerAdEventListener(AdView adView, String trackingId, String loadedEventId, String requestEventId, BannerAdListener bannerAdListener,
                                 Activity activity,
                                 String loadEventId, boolean reportFailedToLoad, boolean reportLoad, String adPlacementName, boolean useFallback,
                                 String clickEventId, String impressionEventId, String closeEventId, String openEventId) {
        this.adView = adView;
        this.trackingId = trackingId;
        this.loadedId = loadedEventId;
        this.requestId = requestEventId;
        this.listener = bannerAdListener;
        this.activity = activity;
        this.loadId = loadEventId;
        this.reportFail = reportFailedToLoad;
        this.reportLoad = reportLoad;
        this.placementName = adPlacementName;
        this.useFallback = useFallback;
        this.clickId = clickEventId;
        this.impressionId = impressionEventId;
        this.closeId = closeEventId;
        this.openId = openEventId;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdViewUtils.show(adView);
        
        // Reporter arguments are tracking id, event id, request id, ad unit id, an empty string,
        // the mediation adapter class name (null when there is no response info) and an error
        // code, which is null on success.
        AdConfig.getEventReporter().invoke(trackingId, loadedId, requestId, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);

        AdLoadHelper.onViewLoaded(activity, trackingId, adView, new AdActionCallback(7));
        // The banner slot in BannerAdManager now holds this view; a failed load sets the same slot
        // to null.
        BannerAdManager.setAdViewExtra(adView);
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The Kotlin check throws immediately if error is null, so nothing is reported for a null
        // error.
        Intrinsics.checkNotNullParameter(error, "error");
        
        // On failure the adapter name is null and the numeric code is sent as text; for example,
        // code 3 becomes "3".
        AdConfig.getEventReporter().invoke(trackingId, loadId, requestId, adView.getAdUnitId(), "", null, String.valueOf(error.getCode()));
        
        BannerAdManager.setAdViewExtra(null);
        // Only with fallback enabled and both flags true are the request id, placement, fallback
        // flag and listener passed to a square banner load, and on that path the listener is not
        // told of this failure.
        if (AdConfig.isFallbackEnabled() && reportFail && reportLoad) {
            BannerAdManager.loadSquareBannerAd(false, activity, requestId, placementName, useFallback, true, listener);
        } else if (listener != null) {
            listener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        if (listener != null) {
            listener.onAdClosed();
        }
        // Closing sets the click state back to true, after onAdClicked set it to false.
        AdClickState.setState(true);
        
        AdConfig.getEventReporter().invoke(trackingId, closeId, requestId, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (listener != null) {
            listener.onAdImpression();
        }
        
        AdConfig.getEventReporter().invoke(trackingId, impressionId, requestId, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (listener != null) {
            listener.onAdClick();
        }
        AdClickState.setState(false);
        
        AdConfig.getEventReporter().invoke(trackingId, clickId, requestId, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if (listener != null) {
            listener.onAdOpened();
        }
        
        AdConfig.getEventReporter().invoke(trackingId, openId, requestId, adView.getAdUnitId(), "", adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : null, null);
    }
}
