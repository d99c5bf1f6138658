/*
 * Forwards the full-screen events of one shown ad to a FullScreenLoadAndShowListener and logs each
 * event through AdConfig's seven-argument event logger. In every callback, the type field selects
 * one of two parallel branches. Type 0 looks up a RewardedAdDataModel in RewardAdHelper's map, and
 * any other value looks up a RewardedInterstitialAdDataModel in RewardedInterstitialAdManager's
 * map, both by keyForAdIDFromAdIdModelMap. The shown callback sets the shared AdClickState closed
 * flag to false, and the dismiss and failure callbacks set it to true. Dismiss and failure also
 * null out the stored ad in the model after logging, and a failure can start a new preload.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;

/**
 * The callbacks receive no reference to the ad, so the instance keeps the key and context needed
 * to find the ad's model again whenever an event arrives.
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    /**
     * Read only in the failure callback, where it is passed to the preload call when
     * preloadFailedAd is set.
     */
    public final Activity activity;
    /**
     * Passed as the third logger argument in every event and also to the preload call after a
     * failed show.
     */
    public final String activityName;
    /**
     * Told about every event before logging starts; on dismiss it gets either onAdSkip or
     * onAdDismissed, never both.
     */
    public final FullScreenLoadAndShowListener fullScreenListener;
    /**
     * Key into whichever map type selects. If the entry is missing, every lookup below yields
     * null, and events are still logged with an empty event name and null ad details.
     */
    public final String keyForAdIDFromAdIdModelMap;
    /**
     * When true, a failed show immediately preloads another ad under the same key, activity and
     * activity name.
     */
    public final boolean preloadFailedAd;
    // 0 handles a rewarded ad, any other value a rewarded interstitial ad
    public final int type;

    /**
     * Stores the arguments unchecked, so a null listener only surfaces as a NullPointerException
     * when the first callback calls it.
     */
    public RewardedFullScreenCallback(int type, Activity activity, FullScreenLoadAndShowListener fullScreenLoadAndShowListener, String keyForAdIDFromAdIdModelMap, String activityName, boolean preloadFailedAd) {
        
        this.type = type;
        this.keyForAdIDFromAdIdModelMap = keyForAdIDFromAdIdModelMap;
        this.activityName = activityName;
        this.fullScreenListener = fullScreenLoadAndShowListener;
        this.preloadFailedAd = preloadFailedAd;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        // The type is checked on each call rather than once in the constructor; both branches
        // share the same shape and differ only in the helper, the model class and the event-name
        // getter.
        switch (this.type) {
            case 0:
                super.onAdClicked();
                // The listener is notified before logging, so it still hears the click if the
                // logging below throws.
                this.fullScreenListener.onAdClick();
                // Logger argument order used throughout the file: event name, event kind, activity
                // name, ad unit id, null, mediation adapter class name, then the error code or
                // null.
                Function7<String, String, String, String, String, String, String, Unit> eventLogger = AdConfig.getAdEventLogger();
                // The map is queried again inside each later argument, so each value reflects the
                // map at the moment that argument is evaluated. For a missing key, the call
                // becomes ("", click event, activityName, null, null, null, null).
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                eventLogger.invoke(rewardedAdDataModel != null && rewardedAdDataModel.getEventName() != null ? rewardedAdDataModel.getEventName() : "", RewardAdHelper.getClickEvent(), this.activityName, (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
            default:
                super.onAdClicked();
                this.fullScreenListener.onAdClick();
                Function7<String, String, String, String, String, String, String, Unit> eventLogger2 = AdConfig.getAdEventLogger();
                // Same as the type 0 branch, but the kind comes from
                // RewardedInterstitialAdManager.getClick and the ad from
                // getMRewardedInterstitialAd.
                RewardedInterstitialAdDataModel rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                eventLogger2.invoke(rewardedAdDataModel2 != null && rewardedAdDataModel2.getEventName() != null ? rewardedAdDataModel2.getEventName() : "", RewardedInterstitialAdManager.getClick(), this.activityName, (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Order matters here: log while the ad is still attached, tell the listener, call the
        // reward setter, then detach the ad and zero the load time.
        switch (this.type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // Set before the listener runs, so code the listener triggers already sees the ad
                // as closed.
                AdClickState.setAdClosed(true);
                Function7<String, String, String, String, String, String, String, Unit> eventLogger = AdConfig.getAdEventLogger();
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // This logging reads the ad unit id and response info from the stored ad, so it
                // must run before setMRewardedAd(null) below; otherwise the dismiss event would
                // log nulls for both.
                eventLogger.invoke(rewardedAdDataModel != null && rewardedAdDataModel.getEventName() != null ? rewardedAdDataModel.getEventName() : "", RewardAdHelper.getDismissEvent(), this.activityName, (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                // The listener hears exactly one of onAdSkip (reward earned, the flag cleared) or
                // onAdDismissed, chosen by the flag as it stood when the ad closed.
                if (!RewardAdHelper.shouldGiveReward()) {
                    this.fullScreenListener.onAdSkip();
                } else {
                    this.fullScreenListener.onAdDismissed();
                }
                // Called only after the branch above has read shouldGiveReward, so it cannot
                // affect which listener method this dismiss picked.
                RewardAdHelper.setShouldGiveReward();
                // Dropping the shown ad from the model means later lookups under this key find no
                // ad object.
                rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedAdDataModel != null) {
                    rewardedAdDataModel.setMRewardedAd(null);
                }
                // The model is fetched again rather than reused; a missing entry simply ends the
                // method with nothing zeroed.
                rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedAdDataModel == null) {
                    return;
                }
                // Zeroes the stored load time together with removing the ad.
                rewardedAdDataModel.setLoadDataTime(0);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                AdClickState.setAdClosed(true);
                Function7<String, String, String, String, String, String, String, Unit> eventLogger2 = AdConfig.getAdEventLogger();
                RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                eventLogger2.invoke(rewardedInterstitialAdDataModel != null && rewardedInterstitialAdDataModel.getEventName() != null ? rewardedInterstitialAdDataModel.getEventName() : "", RewardedInterstitialAdManager.getDismiss(), this.activityName, (rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getAdUnitId() : null : null, null, 
                        (rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getResponseInfo() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                // Same two-way choice as the type 0 branch, read from
                // RewardedInterstitialAdManager before enableRewardGrant is called below.
                if (!RewardedInterstitialAdManager.shouldGiveReward()) {
                    this.fullScreenListener.onAdSkip();
                } else {
                    this.fullScreenListener.onAdDismissed();
                }
                RewardedInterstitialAdManager.enableRewardGrant();
                // This branch zeroes the load time before detaching the ad, the reverse of the
                // type 0 branch. Both steps come after logging, so the order between them does not
                // change what is logged.
                rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedInterstitialAdDataModel != null) {
                    rewardedInterstitialAdDataModel.setLoadDataTime(0);
                }
                rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedInterstitialAdDataModel == null) {
                    return;
                }
                // Detached last; a missing model entry returns early above and skips this.
                rewardedInterstitialAdDataModel.setMRewardedInterstitialAd(null);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismiss, this path makes no reward decision and does not touch the load time; it
        // only reports, logs, clears the ad and may preload.
        switch (this.type) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                // Listener first, then logging, matching the other callbacks.
                this.fullScreenListener.onAdFailToShow();
                Function7<String, String, String, String, String, String, String, Unit> eventLogger = AdConfig.getAdEventLogger();
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // Only this callback fills the last logger argument: the AdError code as a decimal
                // string, for example code 3 becomes "3".
                eventLogger.invoke(rewardedAdDataModel != null && rewardedAdDataModel.getEventName() != null ? rewardedAdDataModel.getEventName() : "", RewardAdHelper.getFailToShowEvent(), this.activityName, (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, String.valueOf(adError.getCode()));
                // Set to true here as well, so a failed show leaves the shared flag in the same
                // state as a dismissed ad.
                AdClickState.setAdClosed(true);
                // Cleared after logging so the log above still carries the failed ad's unit id and
                // adapter name.
                rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedAdDataModel != null) {
                    rewardedAdDataModel.setMRewardedAd(null);
                }
                // Runs after the ad is cleared, so the preload starts from a model with no ad
                // attached.
                if (this.preloadFailedAd) {
                    // Reuses the stored activity, name and key; the trailing null and true are
                    // passed as given.
                    RewardAdHelper.preloadRewardAd(this.activity, this.activityName, this.keyForAdIDFromAdIdModelMap, null, true);
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                this.fullScreenListener.onAdFailToShow();
                Function7<String, String, String, String, String, String, String, Unit> eventLogger2 = AdConfig.getAdEventLogger();
                RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                eventLogger2.invoke(rewardedInterstitialAdDataModel != null && rewardedInterstitialAdDataModel.getEventName() != null ? rewardedInterstitialAdDataModel.getEventName() : "", RewardedInterstitialAdManager.getFailToShow(), this.activityName, (rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getAdUnitId() : null : null, null, 
                        (rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getResponseInfo() != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, String.valueOf(adError.getCode()));
                AdClickState.setAdClosed(true);
                // Same clear-after-log order as the type 0 branch, against the interstitial
                // manager's map.
                rewardedInterstitialAdDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                if (rewardedInterstitialAdDataModel != null) {
                    rewardedInterstitialAdDataModel.setMRewardedInterstitialAd(null);
                }
                // The extra return inside this block changes nothing; both paths leave the method
                // here.
                if (this.preloadFailedAd) {
                    RewardedInterstitialAdManager.preLoadRewardAd(this.activity, this.activityName, this.keyForAdIDFromAdIdModelMap, null, true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions have no side effects on AdClickState or the model; the callback only
        // notifies the listener and logs.
        switch (this.type) {
            case 0:
                super.onAdImpression();
                // Listener is told before logging, as in the other callbacks.
                this.fullScreenListener.onAdImpression();
                Function7<String, String, String, String, String, String, String, Unit> eventLogger = AdConfig.getAdEventLogger();
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // Uses RewardAdHelper.getImpressionEvent as the kind; every other argument follows
                // the same lookups as the click event.
                eventLogger.invoke(rewardedAdDataModel != null && rewardedAdDataModel.getEventName() != null ? rewardedAdDataModel.getEventName() : "", RewardAdHelper.getImpressionEvent(), this.activityName, (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
            default:
                super.onAdImpression();
                this.fullScreenListener.onAdImpression();
                Function7<String, String, String, String, String, String, String, Unit> eventLogger2 = AdConfig.getAdEventLogger();
                RewardedInterstitialAdDataModel rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // Interstitial counterpart, with getImpression as the event kind.
                eventLogger2.invoke(rewardedAdDataModel2 != null && rewardedAdDataModel2.getEventName() != null ? rewardedAdDataModel2.getEventName() : "", RewardedInterstitialAdManager.getImpression(), this.activityName, (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // This is the only callback that sets the closed flag to false; dismiss and failure set it
        // back to true.
        switch (this.type) {
            case 0:
                super.onAdShowedFullScreenContent();
                this.fullScreenListener.onAdShow();
                // Set after the listener's onAdShow, so code running inside onAdShow still sees
                // the previous flag value.
                AdClickState.setAdClosed(false);
                Function7<String, String, String, String, String, String, String, Unit> eventLogger = AdConfig.getAdEventLogger();
                RewardedAdDataModel rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // Logged while the ad is attached, so the unit id and adapter name are normally
                // filled, unless the model entry for the key is missing.
                eventLogger.invoke(rewardedAdDataModel != null && rewardedAdDataModel.getEventName() != null ? rewardedAdDataModel.getEventName() : "", RewardAdHelper.getShowEvent(), this.activityName, (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel = (RewardedAdDataModel) RewardAdHelper.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel.getMRewardedAd() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo() != null ? rewardedAdDataModel.getMRewardedAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
            default:
                super.onAdShowedFullScreenContent();
                this.fullScreenListener.onAdShow();
                // Interstitial branch keeps the same order: listener, flag, then logging.
                AdClickState.setAdClosed(false);
                Function7<String, String, String, String, String, String, String, Unit> eventLogger2 = AdConfig.getAdEventLogger();
                RewardedInterstitialAdDataModel rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap);
                // Uses RewardedInterstitialAdManager.getShow as the event kind, paired with the
                // interstitial ad's unit id and adapter class name.
                eventLogger2.invoke(rewardedAdDataModel2 != null && rewardedAdDataModel2.getEventName() != null ? rewardedAdDataModel2.getEventName() : "", RewardedInterstitialAdManager.getShow(), this.activityName, (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getAdUnitId() : null : null, null, 
                        (rewardedAdDataModel2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(this.keyForAdIDFromAdIdModelMap)) != null ? rewardedAdDataModel2.getMRewardedInterstitialAd() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo() != null ? rewardedAdDataModel2.getMRewardedInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null : null : null, null);
                return;
        }
    }
}
