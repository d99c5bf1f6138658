/*
 * Tracks one ad placement that may hold an AdView or a NativeAd; only name drives equality, and
 * both ad objects are JVM-transient, so Java serialization leaves them out.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class AdDataModel(
    val name: String = "AD"
) {
    var isAdLoading = false
    var loadedTime: Long = 0

    @Transient
    var mAdView: AdView? = null

    @Transient
    var mNativeAd: NativeAd? = null
    var oldActName: String? = null
    var keyForAdIDFromNativeAdIdModelMap: String = ""
    var adPosition: Int = -1
    var eventName: String = ""
    var wantToDestroyObjectAfterImpression: Boolean = true
}
