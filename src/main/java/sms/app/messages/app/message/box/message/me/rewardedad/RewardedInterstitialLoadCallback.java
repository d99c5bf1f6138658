/*
 * Handles the result of preloading a rewarded interstitial ad. All state lives in the model that
 * RewardedInterstitialAdManager's map holds under cacheKey, and that model is looked up again at
 * each step. On failure it clears the stored ad, logs the error code and clears the loading flag.
 * It then either starts another preload or tells the listener the load failed. On success it
 * stores the ad, logs the load, attaches paid-event reporting, notifies the listener and records
 * the load time.
 */
package sms.app.messages.app.message.box.message.me.rewardedad;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;
import sms.app.messages.app.message.box.message.me.config.AdConfig;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final String cacheKey;
    public final String placement;
    public final String adUnitId;
    public final boolean shouldRetry;
    public final Activity activity;
    public final FullScreenLoadListener loadListener;

    /**
     * Argument order maps str to cacheKey, str2 to placement, str3 to adUnitId and z to
     * shouldRetry.
     */
    public RewardedInterstitialLoadCallback(Activity activity, String str, String str2, String str3, boolean z, FullScreenLoadListener fullScreenLoadListener) {
        this.cacheKey = str;
        this.placement = str2;
        this.adUnitId = str3;
        this.shouldRetry = z;
        this.activity = activity;
        this.loadListener = fullScreenLoadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        // If no model is stored under cacheKey, each model update is skipped and the event name is
        // logged as an empty string.
        RewardedInterstitialAdDataModel model = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model != null) {
            model.setMRewardedInterstitialAd(null);
        }

        RewardedInterstitialAdDataModel eventModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        AdConfig.getEventLogger().invoke(
                eventModel == null || eventModel.getEventName() == null ? "" : eventModel.getEventName(),
                RewardedInterstitialAdManager.getFailToLoad(),
                placement,
                adUnitId,
                null,
                null,
                String.valueOf(loadAdError.getCode())
        );

        RewardedInterstitialAdDataModel model2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model2 != null) {
            model2.setAdLoading(false);
        }

        // Example: with the global retry switch on but shouldRetry false, the listener gets
        // onAdFailToLoad and no new request is made.
        if (!AdConfig.isRetryEnabled() || !shouldRetry) {
            FullScreenLoadListener loadListener = this.loadListener;
            if (loadListener != null) {
                loadListener.onAdFailToLoad();
            }
        } else {
            int i = RewardedInterstitialAdManager.DEFAULT_FLAG;
            // The retry reuses the same activity, placement, cache key and listener, so this
            // failure is not reported to the listener.
            RewardedInterstitialAdManager.preLoadRewardAd(
                    activity,
                    placement,
                    cacheKey,
                    loadListener,
                    false
            );
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        super.onAdLoaded(rewardedInterstitialAd);

        // Loading is cleared and the ad stored before the listener is called, so a listener
        // reading the model already finds the ad.
        RewardedInterstitialAdDataModel model = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model != null) {
            model.setAdLoading(false);
        }

        RewardedInterstitialAdDataModel model2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model2 != null) {
            model2.setMRewardedInterstitialAd(rewardedInterstitialAd);
        }

        RewardedInterstitialAdDataModel eventModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        // Logs the unit id and mediation adapter reported by the loaded ad itself, not the
        // adUnitId field.
        AdConfig.getEventLogger().invoke(
                eventModel == null || eventModel.getEventName() == null ? "" : eventModel.getEventName(),
                RewardedInterstitialAdManager.getLoad(),
                placement,
                rewardedInterstitialAd.getAdUnitId(),
                null,
                rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName(),
                null
        );

        RewardedInterstitialAdDataModel adDataModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        // Paid events are attached to the ad read back from the model, which is the ad stored a
        // few lines above.
        RewardedInterstitialAd storedAd = adDataModel != null ? adDataModel.getMRewardedInterstitialAd() : null;
        RewardedInterstitialAdDataModel paidEventModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        storedAd.setOnPaidEventListener(new PaidEventListener(
                paidEventModel == null || paidEventModel.getEventName() == null ? "" : paidEventModel.getEventName(),
                13,
                activity,
                storedAd
        ));

        FullScreenLoadListener loadListener = this.loadListener;
        if (loadListener != null) {
            loadListener.onAdLoad();
        }

        RewardedInterstitialAdDataModel model3 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model3 != null) {
            // Stored as epoch milliseconds and set after the listener has been notified.
            model3.setLoadDataTime(new Date().getTime());
        }
    }
}
