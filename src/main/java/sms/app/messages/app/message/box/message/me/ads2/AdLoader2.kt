/*
 * Requests Google Mobile Ads banners for a screen, either straight into a host FrameLayout or for
 * an item in a list. Each entry point first checks the enabled flag, AdConfig's ad-free state, an
 * active Wi-Fi or cellular network and a configured ad unit ID. It then picks the unit ID and a
 * set of event names from AdConfig.bannerAdIdModelMap: firstId with "f_" events, or backId with
 * "b_" events, depending on isFirstAd. It logs the request, sizes an AdView from the screen width
 * in dp, and hands the AdView, event names and original arguments to a listener class. Each early
 * exit reports its reason through a BannerAdListener callback, and setup exceptions are caught and
 * reported as onAdException.
 */
package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

/**
 * Singleton with no fields of its own; each call builds its own views and listener and reads
 * shared settings only from AdConfig.
 */
object AdLoader2 {

    @Throws(Exception::class)
    fun getBannerWidth(activity: Activity): Int {
        val widthPixels = activity.resources.displayMetrics.widthPixels.toFloat()
        return (widthPixels / activity.resources.displayMetrics.density).toInt()
    }

    /**
     * Java callers reach this as AdLoader2.loadBanner. It fills bannerAdFrameLayout with an
     * optional placeholder, then either clears and hides the layout with a reason callback, or
     * requests an AdView whose outcome goes to BannerAdViewListenerV2. bannerHeight, in dp, caps
     * the adaptive size and also sets the placeholder height; null gives an orientation-based size
     * and a 50 dp placeholder.
     */
    @JvmStatic @JvmName("loadBanner") fun loadBannerAds(
        isFirstAd: Boolean,
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        isAdEnabled: Boolean,
        isAdPreloaded: Boolean,
        bannerAdFrameLayout: FrameLayout,
        bannerHeight: Int?,
        shouldShowShimmerView: Boolean,
        bannerAdCallback: BannerAdListener?,
    ) {
        // Any exception thrown during setup lands in the catch at the end, which reports
        // onAdException.
        try {
            var adUnitId: String? = null
            // These are assigned in the isFirstAd branch below; the empty strings only remain on
            // paths that return before that branch.
            var requestEvent = ""
            var impressionEvent = ""
            var closeEvent = ""
            var openEvent = ""
            var clickEvent = ""
            var failToLoadEvent = ""
            var loadEvent = ""

            // Always created so it can be passed to the listener, but adLoaderView is set only
            // when shouldShowShimmerView is true.
            var shimmerViewHolder: AdViewHolder? = AdViewHolder()

            // The placeholder is added before any of the checks, so each early return below has to
            // stop and hide it again.
            if (shouldShowShimmerView) {
                // This is a height in dp, converted to pixels for the inner view; for example, 50
                // dp at density 3.0 gives 150 px.
                val shimmerHeight = bannerHeight ?: 50 // Default fallback
                val adLoaderView = AdLoaderView(activity).apply {
                    // Wrap-content, centered params let the loader view take the size of its inner
                    // block.
                    val frameParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    frameParams.gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams = frameParams
                }
                // Full-width block in the placeholder color, sized to the expected banner height,
                // that gives the loader view its size.
                val innerView = View(activity).apply {
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (shimmerHeight * activity.resources.displayMetrics.density).toInt()
                    )
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                    this.layoutParams = layoutParams
                }
                adLoaderView.addView(innerView)
                shimmerViewHolder!!.adLoaderView = adLoaderView
                // Clearing first leaves the placeholder as the only child, replacing anything
                // already in this layout.
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(shimmerViewHolder!!.adLoaderView)
                shimmerViewHolder!!.adLoaderView?.startShimmer()
            }

            // For disabled ads, the placeholder is stopped and hidden, the layout is emptied and
            // hidden, and the caller gets onAdDisable. The ad-free and no-network branches below
            // follow the same pattern, each with its own callback.
            if (!isAdEnabled) {
                if (shouldShowShimmerView) {
                    shimmerViewHolder?.adLoaderView?.stopShimmer()
                    shimmerViewHolder?.adLoaderView?.let { AdViewUtils.hideView(it) }
                }
                bannerAdFrameLayout.removeAllViews()
                AdViewUtils.hideView(bannerAdFrameLayout)
                bannerAdCallback?.onAdDisable()
                return
            }

            if (AdConfig.isAdFree()) {
                if (shouldShowShimmerView) {
                    shimmerViewHolder?.adLoaderView?.stopShimmer()
                    shimmerViewHolder?.adLoaderView?.let { AdViewUtils.hideView(it) }
                }
                bannerAdFrameLayout.removeAllViews()
                AdViewUtils.hideView(bannerAdFrameLayout)
                bannerAdCallback?.onAdFree()
                return
            }

            // Only Wi-Fi or cellular transport counts as online. Having no active network (null
            // capabilities), or a network with neither transport such as ethernet only, reports
            // onAdNoInternet.
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            if (networkCapabilities == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                if (shouldShowShimmerView) {
                    shimmerViewHolder?.adLoaderView?.stopShimmer()
                    shimmerViewHolder?.adLoaderView?.let { AdViewUtils.hideView(it) }
                }
                bannerAdFrameLayout.removeAllViews()
                AdViewUtils.hideView(bannerAdFrameLayout)
                bannerAdCallback?.onAdNoInternet()
                return
            }

            // Builds the analytics key. Any map key other than the NONE and APP resource strings
            // gets its own suffix, so "home" becomes "ads_banner_home", while those two share
            // plain "ads_banner". The unit ID lookup below still uses the raw key.
            val adKey = if (keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_NONE) && keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_APP)) {
                "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
            } else {
                "ads_banner"
            }

            // A key missing from bannerAdIdModelMap leaves adUnitId null and ends in the no-ID
            // branch below.
            if (isFirstAd) {
                val adIdModel = AdConfig.bannerAdIdModelMap[keyForAdIDFromBannerAdIdModelMap]
                adUnitId = adIdModel?.firstId
                requestEvent = "f_request"
                closeEvent = "f_close"
                openEvent = "f_open"
                clickEvent = "f_click"
                impressionEvent = "f_impr"
                failToLoadEvent = "f_ftl"
                loadEvent = "f_load"
            } else {
                val adIdModel = AdConfig.bannerAdIdModelMap[keyForAdIDFromBannerAdIdModelMap]
                adUnitId = adIdModel?.backId
                requestEvent = "b_request"
                closeEvent = "b_close"
                openEvent = "b_open"
                clickEvent = "b_click"
                impressionEvent = "b_impr"
                failToLoadEvent = "b_ftl"
                loadEvent = "b_load"
            }

            // A null or empty ID is logged only when AdConfig.isProductionMode is true. When a
            // placeholder is shown, only the placeholder is stopped and hidden and the layout
            // stays visible; without one, the layout is emptied and hidden.
            if (adUnitId.isNullOrEmpty()) {
                val message = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                if (AdConfig.isProductionMode) {
                    Log.e("AdLibrary_error", message)
                }
                if (shouldShowShimmerView) {
                    shimmerViewHolder?.adLoaderView?.stopShimmer()
                    shimmerViewHolder?.adLoaderView?.let { AdViewUtils.hideView(it) }
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    AdViewUtils.hideView(bannerAdFrameLayout)
                }
                bannerAdCallback?.onAdNoIDFound()
                return
            }

            // The request event is logged once per call, before the AdView is created; the other
            // event names are passed to the listener.
            AdConfig.getEventLogger().invoke(adKey, requestEvent, actName, adUnitId, "", null, null)
            val adView = AdView(activity)
            // With bannerHeight, the size is inline adaptive with that dp height as its maximum;
            // without it, the SDK picks a height for the current orientation. Both use the width
            // from getBannerWidth.
            val adSize = if (bannerHeight != null) {
                AdSize.getInlineAdaptiveBannerAdSize(getBannerWidth(activity), bannerHeight)
            } else {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, getBannerWidth(activity))
            }
            adView.setAdSize(adSize)
            adView.setAdUnitId(adUnitId)
            val adRequest = AdRequest.Builder().build()
            // Arguments are positional and many are Strings, so swapping two event names still
            // compiles; the order must match the BannerAdViewListenerV2 constructor.
            adView.setAdListener(
                BannerAdViewListenerV2(
                    bannerAdFrameLayout,
                    shouldShowShimmerView,
                    shimmerViewHolder,
                    adView,
                    adKey,
                    loadEvent,
                    actName,
                    activity,
                    bannerAdCallback,
                    failToLoadEvent,
                    isFirstAd,
                    isAdPreloaded,
                    keyForAdIDFromBannerAdIdModelMap,
                    isAdEnabled,
                    bannerHeight,
                    clickEvent,
                    impressionEvent,
                    closeEvent,
                    openEvent
                )
            )
            // The listener is attached before loadAd, so its callbacks apply to this request.
            adView.loadAd(adRequest)

        } catch (e: Exception) {
            // Logged only in production mode, like the other error logs, while the callback fires
            // either way.
            val message = "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap ${e.message}"
            if (AdConfig.isProductionMode) {
                Log.e("AdLibrary_error", message)
            }
            bannerAdCallback?.onAdException()
        }
    }

    /**
     * Java callers reach this as AdLoader2.loadAd. Unlike loadBannerAds, it touches no host view.
     * It builds an AdView for the list item at position and passes it, with childAdDataModel and
     * commonAdModelListener, to ModelAdListener2. Its checks match loadBannerAds, except that a
     * disabled ad reports onAdException.
     */
    @JvmStatic @JvmName("loadAd") fun loadInlineBannerAdsInList(
        isFirstAd: Boolean,
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        isAdEnabled: Boolean,
        isAdPreloaded: Boolean,
        bannerAdCallback: BannerAdListener?,
        childAdDataModel: AdDataModel?,
        position: Int,
        bannerHeight: Int?, // if null then it will be responsive
        commonAdModelListener: CommonAdModelListener?,
    ) {
        try {
            var adUnitId: String? = null
            var requestEvent = ""
            var impressionEvent = ""
            var closeEvent = ""
            var openEvent = ""
            var clickEvent = ""
            var failToLoadEvent = ""
            var loadEvent = ""

            // Only enabled ads go further; the else branch at the end reports onAdException rather
            // than onAdDisable.
            if (isAdEnabled) {
                if (AdConfig.isAdFree()) {
                    bannerAdCallback?.onAdFree()
                    return
                }

                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Same rule as loadBannerAds: only Wi-Fi or cellular transport counts, and a null
                // capabilities object means no active network.
                if (networkCapabilities == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    bannerAdCallback?.onAdNoInternet()
                    return
                }

                // Same key rule as loadBannerAds; for example, "home" becomes "ads_banner_home",
                // while the NONE and APP keys share "ads_banner".
                val adKey = if (keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_NONE) && keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_APP)) {
                    "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                } else {
                    "ads_banner"
                }

                // As in loadBannerAds, firstId pairs with "f_" event names and backId with "b_"
                // ones.
                if (isFirstAd) {
                    val adIdModel = AdConfig.bannerAdIdModelMap[keyForAdIDFromBannerAdIdModelMap]
                    adUnitId = adIdModel?.firstId
                    requestEvent = "f_request"
                    failToLoadEvent = "f_ftl"
                    loadEvent = "f_load"
                    openEvent = "f_open"
                    closeEvent = "f_close"
                    impressionEvent = "f_impr"
                    clickEvent = "f_click"
                } else {
                    val adIdModel = AdConfig.bannerAdIdModelMap[keyForAdIDFromBannerAdIdModelMap]
                    adUnitId = adIdModel?.backId
                    requestEvent = "b_request"
                    failToLoadEvent = "b_ftl"
                    loadEvent = "b_load"
                    openEvent = "b_open"
                    closeEvent = "b_close"
                    impressionEvent = "b_impr"
                    clickEvent = "b_click"
                }

                // A null or empty ID goes to the else branch, which logs in production mode and
                // reports onAdNoIDFound; no views are involved here.
                if (!adUnitId.isNullOrEmpty()) {
                    AdConfig.getEventLogger().invoke(adKey, requestEvent, actName, adUnitId, "", null, null)

                    val adView = AdView(activity)
                    val adSize = if (bannerHeight != null) {
                        AdSize.getInlineAdaptiveBannerAdSize(getBannerWidth(activity), bannerHeight)
                    } else {
                        AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, getBannerWidth(activity))
                    }
                    adView.setAdSize(adSize)
                    adView.setAdUnitId(adUnitId)

                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    // ModelAdListener2 takes a different positional list from
                    // BannerAdViewListenerV2: no frame layout or placeholder, plus the list model,
                    // the model listener and the position. Arguments therefore cannot be copied
                    // between the two calls.
                    adView.setAdListener(
                        ModelAdListener2(
                            adView,
                            adKey,
                            loadEvent,
                            actName,
                            activity,
                            commonAdModelListener,
                            childAdDataModel,
                            position,
                            bannerAdCallback,
                            failToLoadEvent,
                            isFirstAd,
                            isAdPreloaded,
                            keyForAdIDFromBannerAdIdModelMap,
                            isAdEnabled,
                            bannerHeight,
                            clickEvent,
                            impressionEvent,
                            closeEvent,
                            openEvent
                        )
                    )
                } else {
                    val message = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                    if (AdConfig.isProductionMode) {
                        Log.e("AdLibrary_error", message)
                    }
                    bannerAdCallback?.onAdNoIDFound()
                }
            } else {
                bannerAdCallback?.onAdException()
            }
        } catch (e: Exception) {
            // Same catch pattern as loadBannerAds, with this method's name in the logged message.
            val message = "loadInlineBannerAdsInList: $keyForAdIDFromBannerAdIdModelMap ${e.message}"
            if (AdConfig.isProductionMode) {
                Log.e("AdLibrary_error", message)
            }
            bannerAdCallback?.onAdException()
        }
    }
}
