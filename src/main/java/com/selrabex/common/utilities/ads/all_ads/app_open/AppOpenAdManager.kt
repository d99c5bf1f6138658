/*
 * Keeps one app open ad from the Google Mobile Ads library and exposes a load path and a show path
 * over it. Loading checks the ad-free setting, the network and any still-fresh ad, then picks the
 * first or back ad unit id and hands the result to an AppOpenLoadCallback that receives this
 * manager. Showing either attaches an AppOpenShowCallback and displays the ad, or starts a new
 * load and reports the failure. The ad, its load time and the loading and showing flags are public
 * fields or setters, so the callback objects given this manager can reach them.
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener

import sms.app.messages.app.message.box.message.me.appopen.AppOpenLoadCallback
import sms.app.messages.app.message.box.message.me.appopen.AppOpenShowCallback
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.openad.AdClickState
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

/** Loads and shows app open ads. */
@Keep
class AppOpenAdManager {
    /**
     * Event names and the label strings passed with them to the open ad event callback; each load
     * attempt rewrites the labels below with an f_ or b_ prefix.
     */
    @JvmField val TAG: String = "app_open : "
    @JvmField val ADS_APPOPEN: String = "ads_appopen"
    private var REQUEST: String = "f_request"
    @JvmField var FAIL_TO_LOAD: String = "f_ftl"
    @JvmField var LOAD: String = "f_load"
    @JvmField var SHOW: String = "f_show"
    @JvmField var FAIL_TO_SHOW: String = "f_fts"
    @JvmField var DISMISS: String = "f_dismiss"
    @JvmField var IMPRESSION: String = "f_impr"
    @JvmField var CLICK: String = "f_click"

    /** The currently loaded app open ad. */
    @JvmField var appOpenAd: AppOpenAd? = null
    /**
     * Set true just before AppOpenAd.load is called, and cleared in this class only when an
     * exception is thrown during a load.
     */
    @JvmField var isLoadingAd: Boolean = false
    private var isShowingAd: Boolean = false

    /** Keep track of the load time of the ad.  */
    @JvmField var loadTime: Long = 0

    /** Checks that an ad is loaded and its load time is still valid (4 hours).  */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && AdViewUtils.isWithinHours(
            loadTime,
            4L
        )
    }

    /**
     * Load an ad, starting with the first ad id, unless a load is already running.
     */
    fun loadOpenAd(
        activity: Activity,
        fullScreenLoadListener: FullScreenLoadListener?,
    ) {
        // A second call while a load is running does nothing, and its listener gets no callback at
        // all.
        if (!isLoadingAd) loadOpenAd(activity, fullScreenLoadListener, true)
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     */
    fun showAdIfAvailable(
        activity: Activity,
        restrictOpenAdToLoadOnDismiss: Boolean,
        fullScreenShowListener: FullScreenShowListener,
    ) {
        try {
            if (AdConfig.isAdFree()) {
                fullScreenShowListener.onAdFree()
                return
            }
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd || !isAdAvailable()) {
                if (AdConfig.isProductionMode()) {
                    Log.d(
                        "AdLibrary",
                        "$TAG The app open ad is not ready yet."
                    )
                }
                loadOpenAd(activity, null)
                fullScreenShowListener.onAdFailToShow()
                return
            }
            // The callback is attached before show so that the events of this display reach this
            // caller's listener.
            appOpenAd?.fullScreenContentCallback = AppOpenShowCallback(
                this,
                fullScreenShowListener,
                activity,
                restrictOpenAdToLoadOnDismiss
            )
            // Marked before show so that a second call arriving meanwhile falls into the not-ready
            // branch instead of showing twice.
            isShowingAd = true
            appOpenAd?.show(activity)
        } catch (e: Exception) {
            if (AdConfig.isProductionMode()) {
                Log.e(
                    "AdLibrary_error", "showOpenAd: " + e.message
                )
            }
            fullScreenShowListener.onAdException()
        }
    }

    /**
     * isFirstTimeCalled chooses between the model's firstId with f_ labels and its backId with b_
     * labels.
     */
    fun loadOpenAd(
        activity: Activity,
        fullScreenLoadListener: FullScreenLoadListener?,
        isFirstTimeCalled: Boolean,
    ) {
        try {
            if (AdConfig.isAdFree()) {
                // The ad-free case is reported through onAdNoInternet, so listeners cannot tell it
                // from being offline.
                fullScreenLoadListener?.onAdNoInternet()
                return
            }

            // Only load when connected over wifi or cellular.
            val manager = activity.getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // No active network gives null capabilities; a network that is neither wifi nor
            // cellular, such as ethernet only, is also treated as having no internet.
            if (networkCapabilities == null ||
                !(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            ) {
                fullScreenLoadListener?.onAdNoInternet()
                return
            }

            // An ad that is still fresh is kept, not replaced, and the caller hears
            // onAdFailToLoad.
            if (AdConfig.isAdFree() || isAdAvailable()) {
                fullScreenLoadListener?.onAdFailToLoad()
                return
            }

            var adUnit: String? = null

            // Labels are set before the request event so that the request and the events that
            // follow carry the same prefix.
            if (isFirstTimeCalled) {
                REQUEST = "f_request"
                FAIL_TO_LOAD = "f_ftl"
                LOAD = "f_load"
                SHOW = "f_show"
                FAIL_TO_SHOW = "f_fts"
                DISMISS = "f_dismiss"
                IMPRESSION = "f_impr"
                CLICK = "f_click"
                adUnit = AdConfig.getOpenAdModel()?.firstId
            } else {
                REQUEST = "b_request"
                FAIL_TO_LOAD = "b_ftl"
                LOAD = "b_load"
                SHOW = "b_show"
                FAIL_TO_SHOW = "b_fts"
                DISMISS = "b_dismiss"
                IMPRESSION = "b_impr"
                CLICK = "b_click"
                adUnit = AdConfig.getOpenAdModel()?.backId
            }
            // A missing model or id ends the attempt before isLoadingAd is set, so later loads are
            // not blocked.
            if (adUnit == null) {
                fullScreenLoadListener?.onAdNoIDFound()
                if (AdConfig.isProductionMode()) {
                    Log.d(
                        "AdLibrary",
                        "$TAG open ads ids are null"
                    )
                }
                return
            }

            isLoadingAd = true

            AdClickState.getOpenAdEventCallback().invoke(ADS_APPOPEN, REQUEST, activity, adUnit, null, null)

            val request: AdRequest = AdRequest.Builder().build()
            // The outcome arrives later on the callback, which gets this manager, the unit id and
            // which id was tried.
            AppOpenAd.load(
                activity,
                adUnit,
                request,
                AppOpenLoadCallback(
                    this,
                    activity,
                    fullScreenLoadListener,
                    adUnit,
                    isFirstTimeCalled
                )
            )

        } catch (e: Exception) {
            // Clearing the flag here keeps the guard in the two-argument loadOpenAd from refusing
            // every later load.
            isLoadingAd = false
            fullScreenLoadListener?.onAdException()
            if (AdConfig.isProductionMode()) {
                Log.e("AdLibrary_error", "loadOpenAd: " + e.message)
            }
        }
    }

    fun isAdLoading(): Boolean {
        return isLoadingAd
    }

    fun isShowingAd(): Boolean {
        return this.isShowingAd
    }

    /**
     * The public way for code outside this class to clear the flag that blocks further shows.
     */
    fun setShowingAd(isShowingAd: Boolean) {
        this.isShowingAd = isShowingAd
    }
}
