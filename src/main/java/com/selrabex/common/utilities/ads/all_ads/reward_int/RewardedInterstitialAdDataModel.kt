/*
 * Holds mutable state for one named rewarded interstitial slot: a loading flag, a load time and
 * the loaded ad, which stays null until set.
 */
package com.selrabex.common.utilities.ads.all_ads.reward_int

import androidx.annotation.Keep
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

@Keep
data class RewardedInterstitialAdDataModel(
    var name: String = "",
) {
    var isAdLoading = false
    var loadDataTime: Long = 0
    var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    var oldActName: String? = null
    var isAdStatus: Int = -1
    var eventName: String = ""
}
