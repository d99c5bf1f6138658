/*
 * Load callback for a rewarded ad that only stores the loaded ad in RewardAdHelper's model map
 * under placementKey, without showing it. On success it stores the ad, records the load time, logs
 * a load event, attaches a paid-event listener and tells an optional listener. On failure it
 * clears the ad, logs the error code, and then either preloads again or reports the failure.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;
import sms.app.messages.app.message.box.message.me.config.AdConfig;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final Activity activity;
    /**
     * This may be null; every call on it is guarded by a null check.
     */
    public final FullScreenLoadListener listener;
    /**
     * When this is true and AdConfig retries are on, a failure triggers another preload instead of
     * onAdFailToLoad.
     */
    public final boolean showOnFail;
    public final String adUnitId;
    public final String placement;
    public final String placementKey;

    public RewardedAdLoader(Activity activity, String placementKey, String placement, String adUnitId, boolean showOnFail, FullScreenLoadListener listener) {
        this.placementKey = placementKey;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.showOnFail = showOnFail;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // After a failure the model holds no ad for this key. A missing entry is skipped.
        RewardedAdDataModel rewardedAdDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel != null) {
            rewardedAdDataModel.setMRewardedAd(null);
        }

        Function7 adEventLogger = AdConfig.getAdEventLogger();
        RewardedAdDataModel eventDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        String eventName;
        if (eventDataModel == null || (eventName = eventDataModel.getEventName()) == null) {
            eventName = "";
        }
        // The numeric error code goes in the last slot as a string, so error code 3 becomes "3".
        adEventLogger.invoke(eventName,
                RewardAdHelper.getFailToLoadEvent(), placement, adUnitId, null, null,
                String.valueOf(loadAdError.getCode()));

        RewardedAdDataModel rewardedAdDataModel1 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel1 != null) {
            // Loading is marked done before the retry decision, so the flag is false on both
            // branches.
            rewardedAdDataModel1.setAdLoading(false);
        }
        if (AdConfig.isRetryOnFailEnabled() && showOnFail) {
            // The retry keeps the placement, key and listener and passes false as the final flag.
            // The listener hears nothing from this failed attempt.
            RewardAdHelper.preloadRewardAd(activity, placement, placementKey, listener, false);
        } else if (listener != null) {
            listener.onAdFailToLoad();
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardAd) {
        super.onAdLoaded(rewardAd);
        RewardedAdDataModel rewardedAdDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel != null) {
            rewardedAdDataModel.setMRewardedAd(rewardAd);
        }
        RewardedAdDataModel rewardedAdDataModel1 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel1 != null) {
            rewardedAdDataModel1.setAdLoading(false);
        }

        Function7 adEventLogger = AdConfig.getAdEventLogger();
        RewardedAdDataModel eventDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        String eventName;
        if (eventDataModel == null || (eventName = eventDataModel.getEventName()) == null) {
            eventName = "";
        }
        adEventLogger.invoke(eventName,
                RewardAdHelper.getLoadEvent(), placement, rewardAd.getAdUnitId(), null,
                rewardAd.getResponseInfo().getMediationAdapterClassName(), null);
        RewardedAdDataModel rewardedAdDataModel2 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel2 != null) {
            // The load time is stored as epoch milliseconds from Date, and it is set only after
            // the ad and its event have been recorded.
            rewardedAdDataModel2.setLoadDataTime(new Date().getTime());
        }
        RewardedAdDataModel rewardedAdDataModel3 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        // If there is no model entry for placementKey, requireNonNull throws NullPointerException,
        // and then neither the paid-event listener nor the load callback runs.
        RewardedAd mRewardedAd = Objects.requireNonNull(rewardedAdDataModel3 != null ? rewardedAdDataModel3.getMRewardedAd() : null);
        RewardedAdDataModel rewardedAdDataModel4 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        String paidEventName = "";
        if (rewardedAdDataModel4 != null) {
            String modelEventName = rewardedAdDataModel4.getEventName();
            if (modelEventName != null) {
                paidEventName = modelEventName;
            }
        }
        // 12 selects the callback variant used for paid events
        mRewardedAd.setOnPaidEventListener(
                new PaidEventListener(paidEventName, 12, activity, mRewardedAd));

        AdLoadListener adLoadListener = listener;
        // Unlike the load-and-show callback, nothing is dismissed here; only the optional listener
        // is told.
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }
}
