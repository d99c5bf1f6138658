package com.selrabex.common.utilities.ads.all_ads.reward

import androidx.annotation.Keep
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Equality and copy use only name; the fields in the body are not compared or copied.
 */
@Keep
data class RewardedAdDataModel(
    var name: String = "",
) {
    var isAdLoading = false
    var loadDataTime: Long = 0
    var mRewardedAd: RewardedAd? = null
    var oldActName: String? = null
    var isAdStatus: Int = -1
    var eventName: String = ""
    var adId: String? = null
    var adType: String? = null
    /** Load error codes seen since the last successful load, each once. */
    val oldErrorList: ArrayList<Int> = ArrayList()
}
