/*
 * Countdown that waits for a rewarded or rewarded interstitial ad for a placement. It checks every
 * second and ends the wait early once the ad is present in its model map. Kind 0 uses
 * RewardAdHelper's map and its dismiss step, and any other kind uses
 * RewardedInterstitialAdManager's.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel;
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel;

import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;

public final class RewardedAdTimeoutTimer extends CountDownTimer {
    public final Activity activity;
    public final String placement;
    public final int kind;

    public RewardedAdTimeoutTimer(String placement, Activity activity, long millisInFuture, int kind) {
        // It ticks every 1000 ms, so with 10000 ms a ready ad is noticed within about one second
        // instead of at the ten-second mark.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        switch (this.kind) {
            case 0:
                RewardAdHelper.cancelCountDownAndDismiss(this.activity);
                return;
            default:
                RewardedInterstitialAdManager.destroyAdDialog(this.activity);
                return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                RewardedAdDataModel rewardedAdDataModel =
                        (RewardedAdDataModel)
                                RewardAdHelper.getAdDataModelMap().get(this.placement);
                if ((rewardedAdDataModel != null ? rewardedAdDataModel.getMRewardedAd() : null) != null) {
                    // Calling onFinish directly does not cancel this CountDownTimer. Later ticks
                    // and the final onFinish still arrive unless the called step cancels the
                    // timer.
                    onFinish();
                }
                return;
            default:
                RewardedInterstitialAdDataModel rewardedInterstitialAdDataModel =
                        (RewardedInterstitialAdDataModel)
                                RewardedInterstitialAdManager.getAdDataModelMap().get(placement);
                if ((rewardedInterstitialAdDataModel != null ? rewardedInterstitialAdDataModel.getMRewardedInterstitialAd() : null) != null) {
                    onFinish();
                }
                return;
        }
    }
}
