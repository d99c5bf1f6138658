/*
 * Loads and shows AdMob interstitials, each tracked under a caller-chosen key in
 * interstitialAdMap. Each key's InterstitialAdDataModel holds the loaded ad, a loading flag, a
 * status, an event name and a last screen name. loadInterstitial starts a load only when the key
 * is neither loading nor holding an ad; it logs a request event and passes its arguments to
 * InterstitialLoadCallback. showInterstitialAd shows a held ad only while isAdLoaded still accepts
 * it, installing InterstitialShowCallback first; otherwise it drops the ad and may reload. The
 * event-suffix fields are shared across all keys, so the getters return whatever the latest load
 * assigned.
 */
package sms.app.messages.app.message.box.message.me.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

object InterstitialAds {
    
    /**
     * The eight suffix fields start with the f_ values. Every load that passes the guards
     * overwrites them with the f_ or b_ set, so their values depend on the most recent load for
     * any key.
     */
    private var ADS_INTERSTITIAL = "ads_inter"
    private var REQUEST = "f_request"

    private var FAIL_TO_LOAD = "f_ftl"
    
    private var LOAD = "f_load"
    
    private var SHOW = "f_show"
    
    private var FAIL_TO_SHOW = "f_fts"
    
    private var DISMISS = "f_dismiss"
    
    private var IMPRESSION = "f_impr"
    
    private var CLICK = "f_click"
    /**
     * The simple class name, used as the prefix of log messages.
     */
    private var TAG = InterstitialAds::class.java.simpleName

    /**
     * Kotlin-facing shortcut that always requests the first ad unit by passing isFirstAd = true.
     */
    fun loadInterstitialAd(
        activity: Activity, screenName: String, adKey: String,
        isLoadTime: Boolean, isReloadOn: Boolean, listener: FullScreenLoadListener?
    ) = loadInterstitial(activity, screenName, adKey, isLoadTime, isReloadOn, true, listener)
    
    @JvmStatic fun loadInterstitial(
        activity: Activity, screenName: String, adKey: String,
        isLoadTime: Boolean, isReloadOn: Boolean, isFirstAd: Boolean, listener: FullScreenLoadListener?
    ) {
        // Entries are created lazily, and an entry nulled by clearAd is also replaced with a fresh
        // model here. That is why the later safe calls on the entry normally find one.
        if (interstitialAdMap[adKey] == null) {
            interstitialAdMap[adKey] = InterstitialAdDataModel()
        }
        try {
            if (!AdConfig.isAdFree()) {

                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

                // Both a null capabilities object and a network without Wi-Fi or cellular
                // transport report onAdNoInternet.
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        // A key that is already loading, or already holds an ad, falls through
                        // silently, and the listener gets no callback at all.
                        if (interstitialAdMap[adKey]?.isAdLoading == false
                            && interstitialAdMap[adKey]?.mAdInterstitialAd == null
                        ) {
                            // The loading flag is raised first, so a second call for the same key
                            // made before the callback runs is ignored. Status returns to
                            // DEFAULT_STATUS, and oldActName is cleared, so the request event
                            // below logs null for it.
                            interstitialAdMap[adKey]?.isAdLoading = true
                            interstitialAdMap[adKey]?.isAdStatus = DEFAULT_STATUS
                            interstitialAdMap[adKey]?.oldActName = null
                            // adKey matching either the ADLIB_CONST_NONE or ADLIB_CONST_APP string
                            // resource gives "ads_inter". Any other key, for example "home", gives
                            // "ads_inter_home".
                            interstitialAdMap[adKey]?.eventName =
                                if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(
                                        R.string.ADLIB_CONST_APP
                                    )
                                ) ADS_INTERSTITIAL else "${ADS_INTERSTITIAL}_$adKey"
                            var adId: String? = null
                            if (isFirstAd) {
                                REQUEST = "f_request"
                                FAIL_TO_LOAD = "f_ftl"
                                LOAD = "f_load"
                                SHOW = "f_show"
                                FAIL_TO_SHOW = "f_fts"
                                DISMISS = "f_dismiss"
                                IMPRESSION = "f_impr"
                                CLICK = "f_click"
                                adId = AdConfig.interstitialAdIds()[adKey]?.firstId
                            } else {
                                REQUEST = "b_request"
                                FAIL_TO_LOAD = "b_ftl"
                                LOAD = "b_load"
                                SHOW = "b_show"
                                FAIL_TO_SHOW = "b_fts"
                                DISMISS = "b_dismiss"
                                IMPRESSION = "b_impr"
                                CLICK = "b_click"
                                adId = AdConfig.interstitialAdIds()[adKey]?.backId
                            }

                            // A null or empty id clears isAdLoading and returns early, so a later
                            // call can load once the id is configured.
                            if (adId.isNullOrEmpty()) {
                                interstitialAdMap[adKey]?.isAdLoading = false
                                val msg = "$TAG loadInterstitialAd: Ad id not found for $adKey"
                                if (AdConfig.isLogEnabled()) {
                                    Log.w("AdLibrary", msg)
                                }
                                listener?.onAdNoIDFound()
                                return
                            }


                            // Only loads flagged isLoadTime stamp interstitialAdLoadingTime, in
                            // milliseconds since the epoch.
                            if (isLoadTime) {
                                interstitialAdLoadingTime = System.currentTimeMillis()
                            }
                            AdConfig.eventLogger().invoke(
                                interstitialAdMap[adKey]?.eventName ?: "",
                                REQUEST,
                                screenName,
                                adId,
                                interstitialAdMap[adKey]?.oldActName,
                                null,
                                null
                            )
                            val adRequest: AdRequest = AdRequest.Builder().build()
                                // The load is asynchronous. Clearing isAdLoading and storing the
                                // ad are left to InterstitialLoadCallback, which receives every
                                // argument of this call.
                                InterstitialAd.load(
                                    activity, adId, adRequest,
                                    InterstitialLoadCallback(
                                        adKey,
                                        screenName,
                                        adId,
                                        isFirstAd,
                                        isReloadOn,
                                        activity,
                                        isLoadTime,
                                        listener
                                    )
                                )


                        }
                    } else {
                        listener?.onAdNoInternet()
                    }
                } else {
                    listener?.onAdNoInternet()
                }
            } else {
                listener?.onAdFree()
            }

        } catch (e: Exception) {
            // The exception message is not included in this log line. The listener hears
            // onAdException.
            val msg = "$TAG loadInterstitialAd: Ad id not found for Error $adKey"
            if (AdConfig.isLogEnabled()) {
                Log.e("AdLibrary" + "_error", msg)
            }
            listener?.onAdException()
        }

    }


    /**
     * isEnable false reports onAdDisable without touching the map. A missing or nulled entry for
     * adKey reports onAdFailToShow.
     */
    @JvmStatic fun showInterstitialAd(
        activity: Activity, screenName: String,adKey: String,
        isLoadTime: Boolean, isReloadOn: Boolean,isEnable:Boolean,isAutoReload:Boolean,listener: FullScreenShowListener?
    ) {
        try {
            if (!AdConfig.isAdFree()) {

                if(isEnable){
                    if (interstitialAdMap[adKey] != null) {
                        // When the entry's recorded screen name equals the screen now showing, it
                        // is cleared before the show attempt.
                        if (screenName == interstitialAdMap[adKey]?.oldActName) {
                            interstitialAdMap[adKey]?.oldActName = null
                        }


                        // The callback is set before show() so that it is in place for the show's
                        // events.
                        if (isAdLoaded(adKey)) {
                            interstitialAdMap[adKey]?.mAdInterstitialAd?.fullScreenContentCallback = InterstitialShowCallback(
                                listener,adKey,screenName,isAutoReload,isLoadTime,activity,isReloadOn)
                            interstitialAdMap[adKey]?.mAdInterstitialAd?.show(activity)
                        } else {
                            // A held ad that isAdLoaded rejects is dropped. The optional reload
                            // uses the first ad unit, isLoadTime false and no listener, so its
                            // outcome is not reported to this caller. The caller still gets
                            // onAdFailToShow.
                            interstitialAdMap[adKey]?.mAdInterstitialAd = null
                            if (isAutoReload&&!isLoadTime) {
                                loadInterstitial(
                                    activity,
                                    screenName,
                                    adKey,
                                    false,
                                    isReloadOn,
                                    true,
                                    null
                                )
                            }
                            listener?.onAdFailToShow()
                        }

                    } else {
                        val msg = "$TAG showInterstitialAd: Ad id not found for $adKey"
                        if (AdConfig.isLogEnabled()) {
                            Log.e("AdLibrary" + "_error", msg)
                        }
                        listener?.onAdFailToShow()
                    }
                }else{
                    listener?.onAdDisable()
                }




            } else {
                listener?.onAdFree()
            }
        } catch (e: Exception) {
            val errorMsg = "showInterstitialAd: error " + e.message
            if (AdConfig.isLogEnabled()) {
                Log.w("AdLibrary" + "_error", errorMsg)
            }
            listener?.onAdException()
        }
    }

    /**
     * True only when the key holds an ad and AdViewUtils.isWithinTimeLimit accepts its loadedTime
     * with a limit argument of 1L. A null loadedTime is passed as 0L.
     */
    fun isAdLoaded(adKey: String): Boolean {
        return interstitialAdMap[adKey]?.mAdInterstitialAd != null
                && AdViewUtils.isWithinTimeLimit(
            interstitialAdMap[adKey]?.loadedTime ?: 0L,
            1L
        )
    }

    @JvmStatic @JvmName("getImpressionEvent") fun impressionEvent(): String {
     return  IMPRESSION
    }

    @JvmStatic @JvmName("getFailToShow") fun failToShow(): String {
        return FAIL_TO_SHOW
    }

    @JvmStatic @JvmName("getClick") fun click(): String {
        return CLICK
    }
    @JvmStatic @JvmName("getShowEvent") fun showEvent(): String {
        return SHOW
    }

    @JvmStatic @JvmName("getLoadEvent") fun loadEvent(): String {
        return LOAD
    }

    @JvmStatic @JvmName("getDismissEvent") fun dismissEvent(): String {
        return DISMISS
    }

    @JvmStatic @JvmName("getFailToLoad") fun failToLoad(): String {
        return FAIL_TO_LOAD
    }

    /**
     * Status written to each entry when a load starts. getAdStatus uses -1 instead for a key with
     * no model, so the two cases stay distinct.
     */
    const val DEFAULT_STATUS = 0


    /**
     * Null until a load with isLoadTime set records its start time. It is shared across all keys.
     */
    @JvmStatic var interstitialAdLoadingTime: Long? = null

    /**
     * Values may be null: clearAd keeps the key with a null model, while removeAd deletes the key.
     * In both cases the next loadInterstitial creates a fresh model, and showInterstitialAd
     * reports onAdFailToShow until then.
     */
    @JvmStatic val interstitialAdMap = mutableMapOf<String, InterstitialAdDataModel?>()


    fun clearAd(adKey: String) {
        interstitialAdMap[adKey] = null
    }

    fun removeAd(adKey: String) {
        interstitialAdMap.remove(adKey)
    }

    /**
     * Returns the entry's isAdStatus, or -1 when the key is absent or its model is null.
     */
    fun getAdStatus(adKey: String): Int {
        return interstitialAdMap[adKey]?.isAdStatus ?: -1
    }



}
