/*
 * Forwards the full-screen events of a shown app-open ad to a FullScreenShowListener and to the
 * app's event invoker, keeping the AppOpenAdManager's state in step. The ad unit id and mediation
 * adapter name sent with each event are read from the manager's current ad, and they are null when
 * no ad is held. Dismissal and failure to show both clear the manager's showing flag. Either path
 * may also start a new load through the manager with no load listener.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.events.AdClickState;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final Activity activity;
    /**
     * Every callback calls showListener without a null check, so it must be non-null.
     */
    public final FullScreenShowListener showListener;
    public final boolean reloadOnDismiss;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, FullScreenShowListener fullScreenShowListener, Activity activity, boolean reloadOnDismiss) {
        adManager = appOpenAdManager;
        showListener = fullScreenShowListener;
        this.activity = activity;
        this.reloadOnDismiss = reloadOnDismiss;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        showListener.onAdClick();

        AppOpenAd ad = adManager.appOpenAd;
        // Both the ad and its response info may be null, so each value sent is guarded and falls
        // back to null.
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.CLICK, activity, ad != null ? ad.getAdUnitId() : null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The held ad is cleared and the showing flag reset before the listener is told, so the
        // listener sees a manager that holds no ad and is not showing.
        adManager.appOpenAd = null;
        adManager.setShowingAd(false);
        String message = adManager.TAG + " onAdDismissedFullScreenContent.";
        if (AdConfig.isDebug()) {
            Log.d("AdLibrary", message);
        }
        showListener.onAdDismissed();

        AppOpenAd ad = adManager.appOpenAd;
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.DISMISS, activity, ad != null ? ad.getAdUnitId() : null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
        // A new load with a null listener starts here only when reloadOnDismiss is false.
        if (!reloadOnDismiss) {
            adManager.loadOpenAd(activity, null);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the showing flag is reset at this point; whether the held ad is kept depends on the
        // error code checked below.
        adManager.setShowingAd(false);
        String message = adManager.TAG + " onAdFailedToShowFullScreenContent: " + adError.getMessage();
        if (AdConfig.isDebug()) {
            Log.d("AdLibrary", message);
        }

        showListener.onAdFailToShow();
        AppOpenAd ad = adManager.appOpenAd;
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.FAIL_TO_SHOW, activity, ad != null ? ad.getAdUnitId() : null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, String.valueOf(adError.getCode()));
        // error code 3 keeps the current ad; any other error drops it and loads a new one
        if (adError.getCode() != 3) {
            adManager.appOpenAd = null;
            adManager.loadOpenAd(activity, null);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        showListener.onAdImpression();
        AppOpenAd ad = adManager.appOpenAd;
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.IMPRESSION, activity, ad != null ? ad.getAdUnitId() : null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Here the listener is told before the debug log and the event report, unlike the failure
        // path, which logs first.
        showListener.onAdShow();
        String message = adManager.TAG + " onAdShowedFullScreenContent.";
        if (AdConfig.isDebug()) {
            Log.d("AdLibrary", message);
        }

        AppOpenAd ad = adManager.appOpenAd;
        ResponseInfo responseInfo = ad != null ? ad.getResponseInfo() : null;
        AdClickState.getEventInvoker().invoke(adManager.ADS_APPOPEN, adManager.SHOW, activity, ad != null ? ad.getAdUnitId() : null, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }
}
