/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** A filled rewarded interstitial grants the unit's reward (amount 1) once it has been watched to the end. */
public class RewardedInterstitialAd extends FullScreenAd {
    protected RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        final boolean fills = AdFill.fills();
        AdFill.post(() -> {
            if (fills) {
                callback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(AdFill.noFill());
            }
        });
    }

    public RewardItem getRewardItem() {
        return new RewardItem() {
            @Override
            public int getAmount() {
                // The reward is always amount 1 with an empty type here, while the real SDK gives
                // the reward set up for the ad unit.
                return 1;
            }

            @Override
            public String getType() {
                return "";
            }
        };
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        presentUntilClosed(() -> {
            if (listener != null) {
                listener.onUserEarnedReward(getRewardItem());
            }
        });
    }
}
