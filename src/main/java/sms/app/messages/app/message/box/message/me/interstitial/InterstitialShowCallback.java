/*
 * Receives full-screen lifecycle callbacks for one interstitial and mirrors them into the shared
 * InterstitialAds model under richMediaAd, the event logger, AdClickState and an optional show
 * listener. Showing disables AdClickState and stores status 3, while impressions and clicks only
 * log and notify. Dismissal and show failure each log the event, clear the stored ad and reset its
 * loaded time, may start a reload, clear the old act name, re-enable AdClickState and notify the
 * listener. Dismissal stores status 5 and failure stores status 4. Every logged event reads its
 * event name, ad unit id, old act name and adapter class name from the model, using an empty name
 * or null when parts are missing.
 */
package sms.app.messages.app.message.box.message.me.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdShownListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;

public final class InterstitialShowCallback extends FullScreenContentCallback {

    /**
     * Key for every InterstitialAds map lookup; each callback re-reads the entry for each step and
     * skips a step when the entry is absent.
     */
    public final String richMediaAd;
    /**
     * Logged in the act-name slot of every event and used as the act name of any reload.
     */
    public final String richMediaAdReference;
    /**
     * A reload after dismissal or show failure starts only when this is true and skipReload is
     * false.
     */
    public final boolean reloadEnabled;
    public final boolean skipReload;
    public final Activity activity;
    /**
     * Only forwarded as the fifth argument of loadInterstitial when reloading.
     */
    public final boolean reloadOption;
    /**
     * May be null; each callback checks before notifying it.
     */
    public final FullScreenShowListener showListener;

    public InterstitialShowCallback(FullScreenShowListener fullScreenShowListener, String richMediaAd, String richMediaAdReference, boolean reloadEnabled, boolean skipReload, Activity activity, boolean reloadOption) {
        this.showListener = fullScreenShowListener;
        this.richMediaAd = richMediaAd;
        this.richMediaAdReference = richMediaAdReference;
        this.reloadEnabled = reloadEnabled;
        this.skipReload = skipReload;
        this.activity = activity;
        this.reloadOption = reloadOption;
    }

    /**
     * Runs on a tap on the shown ad.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // On a click the listener is told before the event is logged, unlike impressions, where
        // logging comes first.
        AdBaseListener listener = this.showListener;
        if (listener != null) {
            listener.onAdClick();
        }
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        if (interstitialAdDataModel == null || (eventName = interstitialAdDataModel.getEventName()) == null) {
            eventName = "";
        }
        String click = InterstitialAds.getClick();
        InterstitialAdDataModel adUnitModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd mAdInterstitialAd;
        String adUnitId;
        // The ad unit id is null once the stored ad has been cleared or when no model exists.
        if (adUnitModel != null && (mAdInterstitialAd = adUnitModel.getMAdInterstitialAd()) != null) {
            adUnitId = mAdInterstitialAd.getAdUnitId();
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String oldActName = actModel != null ? actModel.getOldActName() : null;
        InterstitialAdDataModel adapterModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd adapterAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        // The adapter class name needs the model, its ad and its response info all present; any
        // gap gives null.
        if (adapterModel != null && (adapterAd = adapterModel.getMAdInterstitialAd()) != null
                && (responseInfo = adapterAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // Non-error events pass null in the last slot, which the failure callbacks fill with the
        // error code.
        function7.invoke(eventName, click, this.richMediaAdReference, adUnitId, oldActName, mediationAdapterClassName, null);
    }

    /**
     * Runs when the shown ad is closed; the order of steps below matters because logging reads
     * state that later steps clear.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The event name falls back to an empty string, so the logger never gets null in its first
        // slot.
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel interstitialAdDataModel7 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        if (interstitialAdDataModel7 == null || (eventName = interstitialAdDataModel7.getEventName()) == null) {
            eventName = "";
        }
        String dismissEvent = InterstitialAds.getDismissEvent();
        InterstitialAdDataModel adUnitModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd mAdInterstitialAd;
        String adUnitId;
        if (adUnitModel != null && (mAdInterstitialAd = adUnitModel.getMAdInterstitialAd()) != null) {
            adUnitId = mAdInterstitialAd.getAdUnitId();
        } else {
            adUnitId = null;
        }
        // The old act name here is whatever the last successful load callback stored, unless it
        // has been cleared since.
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String oldActName = actModel != null ? actModel.getOldActName() : null;
        InterstitialAdDataModel adapterModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd adapterAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (adapterModel != null && (adapterAd = adapterModel.getMAdInterstitialAd()) != null
                && (responseInfo = adapterAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // Logging happens here, while the stored ad still supplies the ad unit id and adapter
        // name; clearing the ad first would log both as null.
        function7.invoke(eventName, dismissEvent, this.richMediaAdReference, adUnitId, oldActName, mediationAdapterClassName, null);
        InterstitialAdDataModel interstitialAdDataModel8 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel8 != null) {
            // After this, lookups through the model find no ad until a new load stores one.
            interstitialAdDataModel8.setMAdInterstitialAd(null);
        }
        InterstitialAdDataModel interstitialAdDataModel9 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel9 != null) {
            interstitialAdDataModel9.setAdStatus(5);
        }
        // The reload passes false for load-time tracking and a null listener, with
        // richMediaAdReference as its act name.
        if (this.reloadEnabled && !this.skipReload) {
            InterstitialAds.loadInterstitial(this.activity, this.richMediaAdReference, this.richMediaAd, false, this.reloadOption, true, null);
        }
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel != null) {
            // Clearing it here means events logged later for this key carry a null old act name
            // until something sets it again.
            interstitialAdDataModel.setOldActName(null);
        }
        // Re-enables AdClickState, undoing the disable done when the ad was shown; show failure
        // does the same.
        AdClickState.setEnabled(true);
        AdShownListener listener = this.showListener;
        if (listener != null) {
            // The listener hears of the dismissal before the loaded time is reset, so it can still
            // read the earlier value from the model.
            listener.onAdDismissed();
        }
        InterstitialAdDataModel interstitialAdDataModel2 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel2 != null) {
            interstitialAdDataModel2.setLoadedTime(0L);
        }
    }

    /**
     * Runs when a loaded ad cannot be displayed; it tidies the same state as dismissal but tells
     * the listener of failure.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdDataModel interstitialAdDataModel8 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel8 != null) {
            // Unlike dismissal, a failure to show sets its status before logging, and it resets
            // the loaded time before the reload call rather than last.
            interstitialAdDataModel8.setAdStatus(4);
        }
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel eventModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String failToShow = InterstitialAds.getFailToShow();
        InterstitialAdDataModel adUnitModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd mAdInterstitialAd;
        String adUnitId;
        if (adUnitModel != null && (mAdInterstitialAd = adUnitModel.getMAdInterstitialAd()) != null) {
            adUnitId = mAdInterstitialAd.getAdUnitId();
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String oldActName = actModel != null ? actModel.getOldActName() : null;
        InterstitialAdDataModel adapterModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd adapterAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (adapterModel != null && (adapterAd = adapterModel.getMAdInterstitialAd()) != null
                && (responseInfo = adapterAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // The error code fills the last slot as a string, e.g. code 3 is logged as "3".
        function7.invoke(eventName, failToShow, this.richMediaAdReference, adUnitId, oldActName, mediationAdapterClassName, String.valueOf(adError.getCode()));
        InterstitialAdDataModel interstitialAdDataModel9 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel9 != null) {
            // The ad is cleared only after logging, for the same reason as on dismissal.
            interstitialAdDataModel9.setMAdInterstitialAd(null);
        }
        InterstitialAdDataModel interstitialAdDataModel10 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel10 != null) {
            interstitialAdDataModel10.setLoadedTime(0L);
        }
        // Same reload as on dismissal, started only when reloadEnabled is true and skipReload is
        // false.
        if (this.reloadEnabled && !this.skipReload) {
            InterstitialAds.loadInterstitial(this.activity, this.richMediaAdReference, this.richMediaAd, false, this.reloadOption, true, null);
        }
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel != null) {
            interstitialAdDataModel.setOldActName(null);
        }
        AdClickState.setEnabled(true);
        AdShownListener listener = this.showListener;
        if (listener != null) {
            // The listener gets onAdFailToShow here; this path never calls onAdDismissed.
            listener.onAdFailToShow();
        }
    }

    /**
     * Runs when the ad counts as seen; it reads the model but writes none of it.
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        if (interstitialAdDataModel == null || (eventName = interstitialAdDataModel.getEventName()) == null) {
            eventName = "";
        }
        String impressionEvent = InterstitialAds.getImpressionEvent();
        InterstitialAdDataModel adUnitModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        // Starts as null and stays null unless the model, its ad and its response info are all
        // present.
        String mediationAdapterClassName = null;
        InterstitialAd mAdInterstitialAd;
        String adUnitId;
        if (adUnitModel != null && (mAdInterstitialAd = adUnitModel.getMAdInterstitialAd()) != null) {
            adUnitId = mAdInterstitialAd.getAdUnitId();
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String oldActName = actModel != null ? actModel.getOldActName() : null;
        InterstitialAdDataModel adapterModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (adapterModel != null) {
            InterstitialAd adapterAd = adapterModel.getMAdInterstitialAd();
            if (adapterAd != null) {
                ResponseInfo responseInfo = adapterAd.getResponseInfo();
                if (responseInfo != null) {
                    mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        // The impression is logged before the listener is notified, and no model state changes
        // here.
        function7.invoke(eventName, impressionEvent, this.richMediaAdReference, adUnitId, oldActName, mediationAdapterClassName, null);
        AdBaseListener listener = this.showListener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    /**
     * Runs when the ad takes over the screen, ahead of the dismissal callback.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Disabled while the ad is on screen; only the dismiss and fail-to-show callbacks set it
        // back to true.
        AdClickState.setEnabled(false);
        AdShownListener listener = this.showListener;
        if (listener != null) {
            // The listener hears of the show before status 3 is stored and the show event is
            // logged.
            listener.onAdShow();
        }
        InterstitialAdDataModel interstitialAdDataModel8 = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        if (interstitialAdDataModel8 != null) {
            // The status values written across the callbacks are 1 on load, 2 on load failure, 3
            // on show, 4 on show failure and 5 on dismissal.
            interstitialAdDataModel8.setAdStatus(3);
        }
        Function7 function7 = AdConfig.getEventLogger();
        InterstitialAdDataModel interstitialAdDataModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String eventName;
        if (interstitialAdDataModel == null || (eventName = interstitialAdDataModel.getEventName()) == null) {
            eventName = "";
        }
        String showEvent = InterstitialAds.getShowEvent();
        InterstitialAdDataModel adUnitModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd mAdInterstitialAd;
        String adUnitId;
        if (adUnitModel != null && (mAdInterstitialAd = adUnitModel.getMAdInterstitialAd()) != null) {
            adUnitId = mAdInterstitialAd.getAdUnitId();
        } else {
            adUnitId = null;
        }
        InterstitialAdDataModel actModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        String oldActName = actModel != null ? actModel.getOldActName() : null;
        InterstitialAdDataModel adapterModel = ((InterstitialAdDataModel) InterstitialAds.getInterstitialAdMap().get(this.richMediaAd));
        InterstitialAd adapterAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        if (adapterModel != null && (adapterAd = adapterModel.getMAdInterstitialAd()) != null
                && (responseInfo = adapterAd.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        // The ad is still stored at this point, so the ad unit id and adapter name come from it
        // whenever the model exists.
        function7.invoke(eventName, showEvent, this.richMediaAdReference, adUnitId, oldActName, mediationAdapterClassName, null);
    }
}
