/*
 * Loads one AdMob banner into a container the caller supplies, and keeps the most recent AdView so
 * the host can pass lifecycle calls to it. loadBanner checks three things in order: the caller's
 * internet flag, the ad-free setting, and whether the active network has Wi-Fi or cellular
 * transport. Each failed check empties and hides the container and fires a different listener
 * callback. If all pass, it logs a request event, builds and sizes the AdView, starts the load,
 * attaches the view and hands its event names and load arguments to a LayoutAdListener.
 */
package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

object BannerAds {

    /**
     * Holds the AdView built by the latest loadBanner pass that got past all checks. The setter is
     * private, so only that method replaces it, and it stays null until then.
     */
    @JvmStatic var adView: AdView? = null
        private set

    /**
     * This, pause and destroy act only on the AdView stored by the latest load. Before any banner
     * exists, the safe call makes each of them a no-op.
     */
    fun resume() {
        adView?.resume()
    }

    fun pause() {
        adView?.pause()
    }

    fun destroy() {
        adView?.destroy()
    }

    /**
     * isFirstAd picks both the ad unit (firstId or backId) and the event-suffix prefix, f_ or b_.
     * adSize becomes a width through AdViewUtils.getAdWidth and then an AdMob size.
     * screenShowWidth goes unchanged to the event logger and the listener.
     */
    @JvmStatic fun loadBanner(
        isFirstAd: Boolean, mActivity: Activity, screenShowWidth: String,
        screenName: String,
        adSize: String,
        isInternetAvailable: Boolean,
        isRetry: Boolean,
        mShimmerAdsContainer: FrameLayout,
        mBannerAdsListener: BannerAdListener?
    ) {


        try {
            if (isInternetAvailable) {
                if (!AdConfig.isAdFree()) {

                    val cm = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

                    // A null capabilities object, or a network with neither Wi-Fi nor cellular
                    // transport, goes to the else branch. That branch reports onAdDisable, not
                    // onAdNoInternet, even though the caller's flag said internet was available.
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        // For screenName "inbox" this gives "ads_banner_inbox". Every event for
                        // this load pairs that name with one of the suffixes chosen below.
                        val eventName = "ads_banner" + "_" + screenName
                        var sRequest = ""
                        var sAdFailToLoad = ""
                        var sLoad = ""
                        var sShow = ""
                        var sDismiss = ""
                        var sImpression = ""
                        var sClick = ""
                        var adId: String? = ""
                        if (isFirstAd) {
                            sRequest = "f_request"
                            sAdFailToLoad = "f_ftl"
                            sLoad = "f_load"
                            sShow = "f_open"
                            sDismiss = "f_close"
                            sImpression = "f_impr"
                            sClick = "f_click"
                            adId = AdConfig.bannerAdIds().firstId
                        } else {
                            sRequest = "b_request"
                            sAdFailToLoad = "b_ftl"
                            sLoad = "b_load"
                            sShow = "b_open"
                            sDismiss = "b_close"
                            sImpression = "b_impr"
                            sClick = "b_click"
                            adId = AdConfig.bannerAdIds().backId


                        }

                        // The request event is logged before the AdView is created, so it is
                        // recorded even if building the view then throws.
                        AdConfig.eventLogger().invoke(
                            eventName,
                            sRequest,
                            screenShowWidth,
                            adId,
                            "",
                            null,
                            null
                        )

                        // A new AdView is created on each call and overwrites the stored one. Its
                        // size and unit id are set before loadAd, which the request needs.
                        adView = AdView(mActivity)
                        adView?.adSize =
                            AdLoadHelper.getBannerAdSize(
                                mActivity,
                                AdViewUtils.getAdWidth(mActivity, adSize)
                            )
                        adView?.adUnitId = adId
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        adView?.loadAd(adRequest)
                        // The view is attached right after the load starts, and the ad listener is
                        // set only after that. The null check guards a property that was just
                        // assigned.
                        mShimmerAdsContainer.addView(adView)
                        if (adView != null) {
                            // LayoutAdListener gets the container, the activity, the caller's
                            // listener, every load argument including isRetry, and the load, fail,
                            // click, impression, close and open suffixes.
                            adView?.adListener = LayoutAdListener(
                                mShimmerAdsContainer,
                                eventName,
                                sLoad,
                                screenShowWidth,
                                mBannerAdsListener,
                                mActivity,
                                sAdFailToLoad,
                                isFirstAd,
                                isRetry,
                                screenName,
                                adSize,
                                isInternetAvailable,
                                sClick, sImpression, sDismiss,
                                sShow
                            )
                        }
                    } else {
                        // When no usable transport is found, the container is cleared and hidden
                        // before the listener is told, the same as in the two branches below.
                        mShimmerAdsContainer.removeAllViews()
                        AdViewUtils.hideView(mShimmerAdsContainer)
                        mBannerAdsListener?.onAdDisable()
                    }


                } else {
                    mShimmerAdsContainer.removeAllViews()
                    AdViewUtils.hideView(mShimmerAdsContainer)
                    mBannerAdsListener?.onAdFree()
                }
            } else {
                mShimmerAdsContainer.removeAllViews()
                AdViewUtils.hideView(mShimmerAdsContainer)
                mBannerAdsListener?.onAdNoInternet()
            }
        } catch (e: Exception) {
            // Any exception above is written to the AdLibrary_error log only when logging is
            // enabled, and is always reported as onAdException. Unlike the other exits, this one
            // leaves the container untouched.
            val errorMsg = "loadBannerAds: " + screenName + " " + e.message
            if (AdConfig.isLogEnabled()) {
                Log.e("AdLibrary" + "_error", errorMsg)
            }
            mBannerAdsListener?.onAdException()
        }


    }


}
