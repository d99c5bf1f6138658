/*
 * Receives the result of an app-open ad load for an AppOpenAdManager. On success it stores the ad
 * in the manager, clears the manager's loading flag, records the load time and reports a load
 * event. It then attaches paid-event reporting to the ad before telling the optional listener. On
 * failure it reports the error code, then either retries through the manager or clears the loading
 * flag and notifies the listener. All fields are set once in the constructor, so each instance
 * carries the context of a single load request.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.events.AdClickState;
import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;
    public final AppOpenAdManager adManager;
    public final String adName;
    public final FullScreenLoadListener loadListener;
    public final boolean reloadOnFailure;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Activity activity, FullScreenLoadListener fullScreenLoadListener, String adName, boolean reloadOnFailure) {

        this.adManager = appOpenAdManager;
        this.activity = activity;
        this.loadListener = fullScreenLoadListener;
        this.adName = adName;
        this.reloadOnFailure = reloadOnFailure;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = adManager.TAG + " onAdFailedToLoad: " + loadAdError.getMessage();
        if (AdConfig.isDebug()) {
            Log.d("AdLibrary", message);
        }

        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.FAIL_TO_LOAD, activity, adName, null, String.valueOf(loadAdError.getCode()));
        // A retry needs both the global reload switch and this request's own flag. The retry
        // passes false as its last argument and returns without clearing isLoadingAd, so the
        // manager stays marked as loading until the retried request reports back.
        if (AdConfig.isReloadEnabled() && reloadOnFailure) {
            adManager.loadOpenAd(activity, loadListener, false);
            return;
        }

        AppOpenAdManager appOpenAdManager = adManager;
        appOpenAdManager.isLoadingAd = false;
        if (loadListener != null) {
            loadListener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        adManager.appOpenAd = ad;

        AppOpenAdManager appOpenAdManager = adManager;
        appOpenAdManager.isLoadingAd = false;
        // loadTime is taken in epoch milliseconds after the ad is stored and the loading flag is
        // cleared.
        appOpenAdManager.loadTime = new Date().getTime();

        String message = appOpenAdManager.TAG + " onAdLoaded.";
        if (AdConfig.isDebug()) {
            Log.d("AdLibrary", message);
        }
        AdClickState.getEventInvoker().invoke(appOpenAdManager.ADS_APPOPEN, appOpenAdManager.LOAD, this.activity, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName(), null);

        // report paid events of the loaded ad
        AppOpenAd loadedAd = appOpenAdManager.appOpenAd;
        loadedAd.setOnPaidEventListener(new PaidEventListener(appOpenAdManager.ADS_APPOPEN, 14, this.activity, loadedAd));
        FullScreenLoadListener fullScreenLoadListener = this.loadListener;
        if (fullScreenLoadListener != null) {
            fullScreenLoadListener.onAdLoad();
        }
    }
}
