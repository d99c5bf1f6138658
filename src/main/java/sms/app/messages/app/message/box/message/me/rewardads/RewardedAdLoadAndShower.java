/*
 * Load callback for a rewarded ad that should be shown as soon as it arrives, while a waiting
 * dialog is open. Both outcomes update the shared model in RewardAdHelper's map under placementKey
 * and log an event through the configured logger. A failure either starts a new load or ends the
 * wait and reports failure. A success stores the ad, attaches a paid-event listener, closes the
 * wait and reports the load.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;

import java.util.Objects;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;
import sms.app.messages.app.message.box.message.me.config.AdConfig;

public final class RewardedAdLoadAndShower extends RewardedAdLoadCallback {
    public final Activity activity;
    public final FullScreenLoadAndShowListener loadAndShowListener;
    /**
     * A failed load is retried only when this is true and AdConfig allows retries.
     */
    public final boolean showOnLoad;
    public final String adUnitId;
    public final String placement;
    public final String placementKey;
    public final boolean fromReward;
    public final Dialog dialog;

    public RewardedAdLoadAndShower(String placementKey, String placement, String adUnitId, boolean showOnLoad, Activity activity, boolean fromReward, Dialog displayDialog, FullScreenLoadAndShowListener loadAndShowListener) {
        this.placementKey = placementKey;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.showOnLoad = showOnLoad;
        this.activity = activity;
        this.fromReward = fromReward;
        this.dialog = displayDialog;
        this.loadAndShowListener = loadAndShowListener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The stored ad is cleared so the model holds no ad for this key after a failure. If there
        // is no model entry, nothing is changed.
        super.onAdFailedToLoad(loadAdError);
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
        // The error code is sent as text in the last slot, so code 3 is logged as "3", next to the
        // requested ad unit id.
        adEventLogger.invoke(eventName,
                RewardAdHelper.getFailToLoadEvent(), placement, adUnitId, null, null,
                String.valueOf(loadAdError.getCode()));

        RewardedAdDataModel rewardedAdDataModel1 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel1 != null) {
            rewardedAdDataModel1.setAdLoading(false);
        }
        if (AdConfig.isRetryOnFailEnabled() && showOnLoad) {
            // The retry keeps the same placement, key, fromReward, dialog and listener, and passes
            // false for both remaining booleans.
            RewardAdHelper.loadRewardAd(activity, placement, placementKey, fromReward, false, dialog, loadAndShowListener, false);
        } else {
            // Without a retry the wait ends here. The dialog is closed and the visible flag is
            // reset, then the listener gets onAdFailToLoad, so the listener must be non-null.
            RewardAdHelper.cancelCountDownAndDismiss(activity);
            RewardAdHelper.resetDialogVisible();
            loadAndShowListener.onAdFailToLoad();
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        // The loading flag is cleared before the ad is stored. The event is logged with the ad's
        // own unit id and mediation adapter class name, not the requested id.
        RewardedAdDataModel rewardedAdDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel != null) {
            rewardedAdDataModel.setAdLoading(false);
        }
        RewardedAdDataModel rewardedAdDataModel1 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        if (rewardedAdDataModel1 != null) {
            rewardedAdDataModel1.setMRewardedAd(rewardedAd);
        }

        Function7 adEventLogger = AdConfig.getAdEventLogger();
        RewardedAdDataModel eventDataModel = RewardAdHelper.getAdDataModelMap().get(placementKey);
        String eventName;
        if (eventDataModel == null || (eventName = eventDataModel.getEventName()) == null) {
            eventName = "";
        }
        adEventLogger.invoke(eventName,
                RewardAdHelper.getLoadEvent(), placement, rewardedAd.getAdUnitId(), null,
                rewardedAd.getResponseInfo().getMediationAdapterClassName(), null);
        RewardedAdDataModel rewardedAdDataModel2 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        // The ad is read back from the model, so a missing entry for placementKey throws
        // NullPointerException here, and no paid-event listener is attached and no callback is
        // sent.
        RewardedAd mRewardedAd = Objects.requireNonNull(rewardedAdDataModel2 != null ? rewardedAdDataModel2.getMRewardedAd() : null);
        RewardedAdDataModel rewardedAdDataModel3 = RewardAdHelper.getAdDataModelMap().get(placementKey);
        // Paid events are tagged with the model's event name, or with an empty string when none is
        // set.
        String paidEventName = "";
        if (rewardedAdDataModel3 != null) {
            String modelEventName = rewardedAdDataModel3.getEventName();
            if (modelEventName != null) {
                paidEventName = modelEventName;
            }
        }
        // 12 selects the callback variant used for paid events
        mRewardedAd.setOnPaidEventListener(
                new PaidEventListener(paidEventName, 12, activity, mRewardedAd));
        // Closing the waiting dialog runs its action, which shows the stored ad.
        RewardAdHelper.cancelCountDownAndDismiss(activity);
        // The listener is told about the load only after the dismiss step has run.
        loadAndShowListener.onAdLoad();
    }
}
