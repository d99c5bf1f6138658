/*
 * Handles the Google Mobile Ads load result for one interstitial whose state lives in the shared
 * InterstitialAds map under richMediaAd. A failed load logs a fail-to-load event with the error
 * code, sets status 2, clears the loading flag and the stored ad, then either starts another load
 * or reports the failure to the listener. A successful load converts the tracked loading time and
 * stores status 1, the ad and its load time. It then logs a load event with the mediation adapter
 * name, attaches a paid-event listener, notifies the listener and finally records actName as the
 * old act name.
 */
package sms.app.messages.app.message.box.message.me.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import java.util.Date;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Key into InterstitialAds.getInterstitialAdMap(); every model read and write looks it up
     * afresh, so a missing entry makes each step a no-op instead of an error.
     */
    public final String richMediaAd;
    /**
     * Logged in the ad-unit slot only on failure; on success the loaded ad's own ad unit id is
     * logged there instead.
     */
    public final String richMediaAdReference;
    /**
     * Logged as the act name, passed on to a retry, and stored as the model's old act name after a
     * successful load.
     */
    public final String actName;
    /**
     * A failed load is retried only when this flag, retryAllowed and
     * AdConfig.isRetryOnFailEnabled() are all true.
     */
    public final boolean retryEnabled;
    public final boolean retryAllowed;
    public final Activity activity;
    /**
     * When true, a successful load turns the shared loading time from a start timestamp into a
     * duration and later resets it to 0.
     */
    public final boolean trackLoadTime;
    public final FullScreenLoadListener loadListener;

    public InterstitialLoadCallback(String richMediaAd, String actName, String richMediaAdReference, boolean retryEnabled, boolean retryAllowed, Activity activity, boolean trackLoadTime, FullScreenLoadListener loadListener) {
        this.richMediaAd = richMediaAd;
        this.actName = actName;
        this.richMediaAdReference = richMediaAdReference;
        this.retryEnabled = retryEnabled;
        this.retryAllowed = retryAllowed;
        this.activity = activity;
        this.trackLoadTime = trackLoadTime;
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel eventModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        // The event name falls back to an empty string when the model or its name is missing, so
        // the logger never receives null in this slot.
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String failToLoad = InterstitialAds.getFailToLoad();
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        // The error code goes into the last slot as a string, and the adapter slot is null because
        // no ad was returned.
        function7.invoke(eventName, failToLoad, this.actName, this.richMediaAdReference, actModel != null ? actModel.getOldActName() : null, null, String.valueOf(loadAdError.getCode()));
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel != null) {
            interstitialAdDataModel.setAdStatus(2);
        }
        InterstitialAdDataModel interstitialAdDataModel2 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel2 != null) {
            interstitialAdDataModel2.setAdLoading(false);
        }
        InterstitialAdDataModel interstitialAdDataModel3 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel3 != null) {
            interstitialAdDataModel3.setMAdInterstitialAd(null);
        }
        // On retry the same listener is handed to the new load, and onAdFailToLoad is not called
        // for this attempt.
        if (AdConfig.isRetryOnFailEnabled() && this.retryEnabled && this.retryAllowed) {
            InterstitialAds.loadInterstitial(this.activity, this.actName, this.richMediaAd, this.trackLoadTime, true, false, this.loadListener);
            return;
        }
        FullScreenLoadListener fullScreenLoadListener = this.loadListener;
        if (fullScreenLoadListener != null) {
            fullScreenLoadListener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // Example: a stored start of 1,000,000 ms and a current time of 1,002,500 ms leave 2500 as
        // the loading time; a null start skips the conversion.
        if (this.trackLoadTime) {
            if (InterstitialAds.getInterstitialAdLoadingTime() != null) {
                long currentTimeMillis = System.currentTimeMillis();
                Long loadingTime = InterstitialAds.getInterstitialAdLoadingTime();
                InterstitialAds.setInterstitialAdLoadingTime(currentTimeMillis - loadingTime);
            }
        }
        InterstitialAdDataModel interstitialAdDataModel7 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel7 != null) {
            interstitialAdDataModel7.setAdStatus(1);
        }
        InterstitialAdDataModel interstitialAdDataModel8 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel8 != null) {
            interstitialAdDataModel8.setAdLoading(false);
        }
        InterstitialAdDataModel interstitialAdDataModel9 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel9 != null) {
            interstitialAdDataModel9.setMAdInterstitialAd(interstitialAd);
        }
        InterstitialAdDataModel interstitialAdDataModel10 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel10 != null) {
            interstitialAdDataModel10.setLoadedTime(new Date().getTime());
        }
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String logEventName;
        if (interstitialAdDataModel == null || (logEventName = interstitialAdDataModel.getEventName()) == null) {
            logEventName = "";
        }
        String loadEvent = InterstitialAds.getLoadEvent();
        String adUnitId = interstitialAd.getAdUnitId();
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        // The old act name read here still comes from an earlier load, because this callback
        // overwrites it only further down, after logging.
        function7.invoke(logEventName, loadEvent, this.actName, adUnitId, actModel != null ? actModel.getOldActName() : null, interstitialAd.getResponseInfo().getMediationAdapterClassName(), null);
        InterstitialAdDataModel eventModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName = "";
        if (eventModel != null) {
            String modelEventName = eventModel.getEventName();
            if (modelEventName != null) {
                eventName = modelEventName;
            }
        }
        InterstitialAdDataModel adModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd loadedAd = adModel != null ? adModel.getMAdInterstitialAd() : null;
        // The paid-event listener is attached to the ad read back from the model. If no model
        // exists for richMediaAd this value is null and the listener is not attached.
        if (loadedAd != null) {
            loadedAd.setOnPaidEventListener(new PaidEventListener(eventName, 10, this.activity, loadedAd));
        }
        // The listener runs after the model holds the ad, status 1 and load time, and while a
        // tracked loading time still holds the duration, since that value is zeroed only
        // afterwards.
        FullScreenLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdLoad();
        }
        InterstitialAdDataModel loadAdString = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (loadAdString != null) {
            String adTag = this.actName;
            loadAdString.setOldActName(adTag);
        }
        if (this.trackLoadTime) {
            InterstitialAds.setInterstitialAdLoadingTime(0L);
        }
    }
}
