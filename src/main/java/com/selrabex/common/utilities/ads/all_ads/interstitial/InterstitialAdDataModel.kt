/*
 * Holds mutable state for one named interstitial ad slot; equals, hashCode and copy carry only
 * name, since every other field sits in the body.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterstitialAdDataModel(
    var name: String = "",
) {
    var isAdLoading = false
    var loadedTime: Long = 0
    var mAdInterstitialAd: InterstitialAd? = null
    var oldActName: String? = null
    var isAdStatus: Int = -1
    var eventName: String = ""
}
