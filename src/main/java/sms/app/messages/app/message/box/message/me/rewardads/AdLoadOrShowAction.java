/*
 * Packs one rewarded-ad show request into a Kotlin no-argument function so it can be run later,
 * for example from the dismiss handler of a waiting dialog. invoke passes the stored activity,
 * placement, ad unit id, flag and listener unchanged to either the reward ad helper or the
 * rewarded interstitial manager, and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;

public final class AdLoadOrShowAction implements Function0 {
    public final Activity activity;
    public final FullScreenLoadAndShowListener listener;
    public final String placement;
    public final String adUnitId;
    public final boolean flag;
    /**
     * Set only by which constructor runs: 0 sends invoke to RewardAdHelper, 1 to
     * RewardedInterstitialAdManager.
     */
    public final int kind;

    public AdLoadOrShowAction(Activity activity, String placement, String adUnitId, boolean flag, FullScreenLoadAndShowListener listener) {
        this.kind = 0;
        this.activity = activity;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.flag = flag;
        this.listener = listener;
    }

    /**
     * Putting the placement before the activity selects kind 1, so swapping the first two
     * arguments switches the ad path without a compile error.
     */
    public AdLoadOrShowAction(String placement, Activity activity, String adUnitId, boolean flag, FullScreenLoadAndShowListener listener) {
        this.kind = 1;
        this.placement = placement;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                RewardAdHelper.showRewardAdOrFail(
                        this.activity,
                        this.placement,
                        this.adUnitId,
                        this.flag,
                        this.listener
                );
                return Unit.INSTANCE;
            default:
                RewardedInterstitialAdManager.showRewardAd(
                        this.activity,
                        this.placement,
                        this.adUnitId,
                        this.flag,
                        this.listener
                );
                return Unit.INSTANCE;
        }
    }
}
