/*
 * Handles the result of a rewarded interstitial load that may be shown right away, keeping state
 * in the model stored under cacheKey in RewardedInterstitialAdManager's map. A failure clears the
 * stored ad, logs the error code and clears the loading flag. It then either loads again with the
 * same show settings, dialog and listener, or tears down the manager's ad dialog and reports the
 * failure. A success stores the ad, logs it, attaches paid-event reporting and notifies the
 * listener, without stamping a load time.
 */
package sms.app.messages.app.message.box.message.me.rewardedad;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;

import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;
import sms.app.messages.app.message.box.message.me.config.AdConfig;

public final class RewardedInterstitialLoadShowCallback extends RewardedInterstitialAdLoadCallback {
    public final String cacheKey;
    public final String placement;
    public final String adUnitId;
    public final boolean shouldRetry;
    public final Activity activity;
    /**
     * This field, cancelable and dialog are only passed on to the retry load; they are not used
     * for the first outcome.
     */
    public final boolean showAfterLoad;
    public final boolean cancelable;
    public final Dialog dialog;
    /**
     * Required: both outcomes call it directly, with no null check.
     */
    public final FullScreenLoadAndShowListener listener;

    public RewardedInterstitialLoadShowCallback(Activity activity, String cacheKey, String placement, String adUnitId, boolean shouldRetry, boolean showAfterLoad, boolean cancelable, Dialog dialog, FullScreenLoadAndShowListener fullScreenLoadAndShowListener) {
        this.cacheKey = cacheKey;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.shouldRetry = shouldRetry;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.cancelable = cancelable;
        this.dialog = dialog;
        this.listener = fullScreenLoadAndShowListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        RewardedInterstitialAdDataModel model = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model != null) {
            model.setMRewardedInterstitialAd(null);
        }

        // A missing model yields an empty event name in the log, and the error code is logged as
        // text.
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

        // On retry the dialog is left in place and the listener hears nothing until the new
        // request finishes.
        if (AdConfig.isRetryEnabled() && shouldRetry) {
            int i = RewardedInterstitialAdManager.DEFAULT_FLAG;
            RewardedInterstitialAdManager.loadRewardAd(
                    activity,
                    placement,
                    cacheKey,
                    showAfterLoad,
                    cancelable,
                    dialog,
                    listener,
                    false
            );
        } else {
            // The dialog is destroyed and its visible state reset before the listener hears of the
            // failure, so the listener runs with no dialog on screen.
            RewardedInterstitialAdManager.destroyAdDialog(activity);
            RewardedInterstitialAdManager.resetDialogVisible();
            listener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        super.onAdLoaded(rewardedInterstitialAd);

        // The ad is stored in the model before logging and before onAdLoad, so whoever shows it
        // next can read it from the map.
        RewardedInterstitialAdDataModel model = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model != null) {
            model.setAdLoading(false);
        }

        RewardedInterstitialAdDataModel model2 = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        if (model2 != null) {
            model2.setMRewardedInterstitialAd(rewardedInterstitialAd);
        }

        RewardedInterstitialAdDataModel eventModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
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
        // The paid-event listener is attached to the ad read back from the model under cacheKey.
        RewardedInterstitialAd storedAd = adDataModel != null ? adDataModel.getMRewardedInterstitialAd() : null;
        RewardedInterstitialAdDataModel paidEventModel = (RewardedInterstitialAdDataModel) RewardedInterstitialAdManager.getAdDataModelMap().get(cacheKey);
        storedAd.setOnPaidEventListener(new PaidEventListener(
                paidEventModel == null || paidEventModel.getEventName() == null ? "" : paidEventModel.getEventName(),
                13,
                activity,
                storedAd
        ));

        listener.onAdLoad();
    }
}
