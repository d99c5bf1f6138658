/*
 * Loads Google Mobile Ads banners into a caller's FrameLayout, or as a detached square banner, and
 * reports each outcome through a BannerAdListener while sending request, load, failure, open,
 * close, impression and click events to the AdConfig tracker. Each loader runs the same chain of
 * gates: the enable flag, AdConfig's ad-free state, a Wi‑Fi or cellular network, and then an ad
 * unit id looked up in AdConfig's id map by the admobBanner key. The first attempt uses the
 * model's firstId with f_ event keys. If that load fails, the same method calls itself with
 * isTypeFront false to try backId with b_ keys, and a failed back attempt is final. The shared
 * mAdViewExtra slot holds one AdView at a time; it is written when isExtraAd is set or when a
 * square banner loads, and it is read or cleared through the accessor methods.
 */
package sms.app.messages.app.message.box.message.me.banner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.content.ColorUtils
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.helper.AdLoadHelper
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

/**
 * Banner Ad Implementation
 */
object BannerAdManager {
    /**
     * One shared slot for a single AdView. Each write replaces the earlier reference without
     * destroying the earlier view, so a caller that wants the old view torn down must call
     * destroyExtraAd before a new load overwrites the slot.
     */
    private var mAdViewExtra: AdView? = null

    /**
     * Drops the stored reference and returns Unit, which is never null despite the nullable return
     * type. The view itself is not destroyed here.
     */
    @JvmStatic
    fun resetAdViewExtra(): Unit? {
        mAdViewExtra = null
        return Unit
    }

    /**
     * Returns whatever the last writer stored. That is a view from an isExtraAd layout load, a
     * loaded square banner, a view passed to setAdViewExtra, or null after a reset or clear.
     */
    @JvmStatic
    fun getAdViewExtra(): AdView? {
        return mAdViewExtra
    }

    /**
     * Overwrites the slot directly, without going through any load path. Passing null has the same
     * effect as clearAdViewExtra.
     */
    @JvmStatic
    fun setAdViewExtra(adViewExtra: AdView?) {
        mAdViewExtra = adViewExtra
    }

    /**
     * Hands the stored view to AdLoadHelper.destroyAdView with an empty string and a no-op
     * callback, and does nothing when the slot is null. The field still points at the view
     * afterwards, so resetAdViewExtra or clearAdViewExtra is needed to drop the reference.
     */
    @JvmStatic
    fun destroyExtraAd(activity: Activity) {
        val adViewExtra = mAdViewExtra
        if (adViewExtra != null) {
            AdLoadHelper.destroyAdView(activity, "", adViewExtra) { }
        }
    }

    /**
     * Public entry for a layout banner, and it always starts with the front id. In its parameter
     * order it passes true first, keyForAdIDFromBannerAdIdModelMap as the id-map key admobBanner,
     * bannerAdControl as the size control adControl, and stickyEnable as persistent.
     */
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        actName: String,
        bannerAdControl: String,
        inlineAdaptive: Boolean,
        enable: Boolean,
        isExtraAd: Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,
        showLoader: Boolean,
        stickyEnable: Boolean,
        listener: BannerAdListener?
    ) {
        loadBannerAdInternal(
            true, activity, actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl, inlineAdaptive, enable,
            isExtraAd,
            bannerAdFrameLayout,
            showLoader, stickyEnable, listener
        )
    }

    /**
     * Loads a layout banner and inserts the AdView into adLayout as soon as the request starts,
     * rather than waiting for onAdLoaded. adDataModel, position and commonAdModelListener are only
     * passed on to the back-id retry. Any exception thrown during setup ends in onAdException,
     * including one from a !! on a null activity, adControl or id map. The AdListener callbacks
     * run later and lie outside this try block.
     */
    @JvmStatic
    fun loadBannerAdWithModel(
        isTypeFront: Boolean,
        activity: Activity?,
        actName: String?,
        admobBanner: String?,
        adControl: String?, inlineAdaptive: Boolean,
        enable: Boolean, persistent: Boolean, isExtraAd: Boolean,
        adLayout: FrameLayout, showLoader: Boolean, listener: BannerAdListener?,
        adDataModel: AdDataModel?, position: Int,
        commonAdModelListener: CommonAdModelListener?
    ) {
        try {
            var loaderView: AdLoaderView? = null
            // With showLoader, the layout is emptied so it holds only the loader while the request
            // is prepared. Each early return below releases the loader and passes it to
            // AdViewUtils.recycleView.
            if (showLoader) {
                loaderView = AdLoadHelper.createLoaderView(
                    activity!!, adControl!!
                )
                adLayout.removeAllViews()
                adLayout.addView(loaderView)
                loaderView.startLoading()
            }
            // The enable flag is checked first, so a disabled slot reports onAdDisable and never
            // reaches the ad-free or network checks.
            if (!enable) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdDisable()
                return
            }
            // When AdConfig reports ad-free, the layout is emptied and onAdFree is sent before any
            // network or id work is done.
            if (AdConfig.isAdFree()) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdFree()
                return
            }
            // The device counts as online only when the active network's capabilities include
            // Wi‑Fi or cellular transport. Null capabilities, or capabilities with only other
            // transports, lead to onAdNoInternet.
            val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var hasValidInternet = false
            val network = cm.activeNetwork
            val nwc = cm.getNetworkCapabilities(network)
            if (nwc != null) {
                if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    hasValidInternet = true
                }
            }
            if (!hasValidInternet || !enable) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdNoInternet()
                return
            }

            // setting ads different tracker
            val bannerKeyName: String
            var admobId: String? = null
            val requestKey: String
            val ftlKey: String
            val loadKey: String
            val openKey: String
            val closeKey: String
            val imprKey: String
            val clickKey: String
            // Sets the tracker group name. A key such as home gives ads_banner_home, while a key
            // equal to the NONE or APP string resource gives plain ads_banner.
            if (admobBanner != activity.resources.getString(R.string.ADLIB_CONST_NONE)
                && admobBanner != activity.resources.getString(R.string.ADLIB_CONST_APP)
            ) {
                bannerKeyName = "ads_banner_$admobBanner"
            } else {
                bannerKeyName = "ads_banner"
            }
            // Front and back attempts differ only in the f_ or b_ prefix of the event keys and in
            // which id the model supplies. If the key is missing from the map, admobId stays null
            // and the next check reports it. If the map itself is null, the !! throws and the
            // catch sends onAdException.
            if (isTypeFront) {
                requestKey = "f_request"
                loadKey = "f_load"
                ftlKey = "f_ftl"
                openKey = "f_open"
                closeKey = "f_close"
                imprKey = "f_impr"
                clickKey = "f_click"
                val modelMap = AdConfig.getAdIdMap()
                val model = modelMap!![admobBanner]
                if (model != null) {
                    admobId = model.firstId
                }
            } else {
                requestKey = "b_request"
                loadKey = "b_load"
                ftlKey = "b_ftl"
                openKey = "b_open"
                closeKey = "b_close"
                imprKey = "b_impr"
                clickKey = "b_click"
                val modelMap = AdConfig.getAdIdMap()
                val model = modelMap!![admobBanner]
                if (model != null) {
                    admobId = model.backId
                }
            }

            // A null id and an empty id both end here with onAdNoIDFound. With showLoader only the
            // loader is released and recycled; without it the layout itself is emptied and
            // recycled.
            if (admobId.isNullOrEmpty()) {
                val error = "loadBannerAds: Ad id not found for $admobBanner"
                if (AdConfig.isDebug()) {
                    Log.e("AdLibrary_error", error)
                }
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                } else {
                    adLayout.removeAllViews()
                    AdViewUtils.recycleView(adLayout)
                }
                if (listener != null) listener.onAdNoIDFound()
                return
            }
            // The request event is the only tracker call that carries the resolved ad unit id.
            // Every later event passes an empty string in that position.
            AdConfig.getTracker().invoke(
                bannerKeyName, requestKey, actName, admobId, "", null, null
            )
            val mAdView = AdView(activity)
            // The size comes from AdViewUtils.getAdSizeConfig for adControl and is converted by
            // AdLoadHelper.toAdSize. adControl must be non-null here even when showLoader was
            // false and no loader needed it.
            val adSizeConfig = AdViewUtils.getAdSizeConfig(activity, adControl!!)
            val adLoadSize = AdLoadHelper.toAdSize(activity, adSizeConfig)
            mAdView.setAdSize(adLoadSize)
            mAdView.adUnitId = admobId

            // Create an ad request.
            val adRequest: AdRequest
            // When inlineAdaptive is true, the request carries AdMob's collapsible network extra
            // with value bottom through AdMobAdapter, and the view gets a white background.
            // Otherwise a plain request is built.
            if (inlineAdaptive) {
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                mAdView.setBackgroundColor(ColorUtils.getColor(activity, R.color.ads_lib_white))
                adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                adRequest = AdRequest.Builder().build()
            }

            // Start loading the ad in the background.
            mAdView.loadAd(adRequest)
            // Without a loader, any AdView children already in the layout are destroyed and then
            // removed, so reloading into the same frame releases the earlier banner. With a
            // loader, the loader stays and the new AdView sits next to it until a load or failure
            // callback releases the loader.
            if (!showLoader) {
                for (i in 0 until adLayout.childCount) {
                    (adLayout.getChildAt(i) as? AdView)?.destroy()
                }
                adLayout.removeAllViews()
            }
            adLayout.addView(mAdView)
            // The slot is written before the outcome is known. If the load fails, this same view
            // is destroyed in onAdFailedToLoad, and an isExtraAd retry overwrites the slot with
            // its own view.
            if (isExtraAd) {
                mAdViewExtra = mAdView
            }
            mAdView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    if (listener != null) listener.onAdClicked()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, clickKey, actName, "", "", null, null)
                }

                override fun onAdOpened() {
                    if (listener != null) listener.onAdOpened()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, openKey, actName, "", "", null, null)
                }

                override fun onAdClosed() {
                    if (listener != null) listener.onAdClosed()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, closeKey, actName, "", "", null, null)
                }

                override fun onAdImpression() {
                    if (listener != null) listener.onAdImpression()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, imprKey, actName, "", "", null, null)
                }

                // Each failure sends the ftl event and destroys this AdView first. A front failure
                // then reruns the whole method with isTypeFront false, which repeats every gate
                // and builds a fresh AdView with backId. For example, the front failure sends
                // f_ftl, the retry then sends b_request, and if the back attempt also fails it
                // sends b_ftl and onAdFail. That makes at most two requests per call.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AdConfig.getTracker().invoke(bannerKeyName, ftlKey, actName, "", "", null, null)
                    AdViewUtils.recycleView(mAdView)
                    mAdView.destroy()
                    // front id failed: retry with the back id
                    if (isTypeFront) {
                        if (AdConfig.isDebug()) {
                            Log.e("AdLibrary_debug", "Load BackBanner if available")
                        }
                        loadBannerAdWithModel(
                            false, activity, actName, admobBanner,
                            adControl, inlineAdaptive, enable, persistent, isExtraAd,
                            adLayout, showLoader, listener,
                            adDataModel, position, commonAdModelListener
                        )
                        return
                    }
                    // This is reached only on a back-id failure. It removes the loader and the
                    // failed view from the layout before reporting onAdFail.
                    if (showLoader) {
                        loaderView?.release()
                        loaderView?.let { AdViewUtils.recycleView(it) }
                    }
                    adLayout.removeAllViews()
                    AdViewUtils.recycleView(adLayout)
                    if (listener != null) listener.onAdFail()
                }

                // On success the loader is released, but the AdView stays because it is already in
                // the layout. The load event is tracked before onAdLoad reaches the listener.
                override fun onAdLoaded() {
                    AdConfig.getTracker().invoke(bannerKeyName, loadKey, actName, "", "", null, null)
                    if (showLoader) {
                        loaderView?.release()
                        loaderView?.let { AdViewUtils.recycleView(it) }
                    }
                    if (listener != null) listener.onAdLoad()
                }
            }
        } catch (ex: Exception) {
            // The message names the id-map key, not the ad unit id, and it is logged only in debug
            // mode. The listener receives onAdException either way.
            val debug = "loadBannerAds: $admobBanner ${ex.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", debug)
            }
            if (listener != null) listener.onAdException()
        }
    }

    /**
     * Loads a layout banner but keeps the AdView out of adLayout until onAdLoaded, so the loader
     * or the layout's earlier content stays visible during the request. The gates and id lookup
     * match loadBannerAdWithModel. The retry on a front failure passes the same arguments with
     * isTypeFront false.
     */
    @JvmStatic
    fun loadBannerAdInternal(
        isTypeFront: Boolean,
        activity: Activity?,
        actName: String?,
        admobBanner: String?,
        adControl: String?, inlineAdaptive: Boolean,
        enable: Boolean, isExtraAd: Boolean, adLayout: FrameLayout,
        showLoader: Boolean, persistent: Boolean, listener: BannerAdListener?
    ) {
        try {
            var loaderView: AdLoaderView? = null
            // With showLoader, the layout shows only the loader from here until a callback or an
            // early return releases it.
            if (showLoader) {
                loaderView = AdLoadHelper.createLoaderView(
                    activity!!, adControl!!
                )
                adLayout.removeAllViews()
                adLayout.addView(loaderView)
                loaderView.startLoading()
            }
            if (!enable) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdDisable()
                return
            }
            if (AdConfig.isAdFree()) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdFree()
                return
            }
            val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var hasValidInternet = false
            val network = cm.activeNetwork
            val nwc = cm.getNetworkCapabilities(network)
            if (nwc != null) {
                if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    hasValidInternet = true
                }
            }
            // Only connectivity is tested here, because enable was already checked above.
            if (!hasValidInternet) {
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                }
                adLayout.removeAllViews()
                AdViewUtils.recycleView(adLayout)
                if (listener != null) listener.onAdNoInternet()
                return
            }

            // setting ads different tracker
            val bannerKeyName: String
            var admobId: String? = null
            val requestKey: String
            val ftlKey: String
            val loadKey: String
            val openKey: String
            val closeKey: String
            val imprKey: String
            val clickKey: String
            // Uses the same grouping rule: a key equal to the NONE or APP resource gives
            // ads_banner, and any other key is appended after ads_banner_.
            if (admobBanner != activity.resources.getString(R.string.ADLIB_CONST_NONE)
                && admobBanner != activity.resources.getString(R.string.ADLIB_CONST_APP)
            ) {
                bannerKeyName = "ads_banner_$admobBanner"
            } else {
                bannerKeyName = "ads_banner"
            }
            // On the first pass, firstId is used with f_ keys. On the retry from onAdFailedToLoad,
            // backId is used with b_ keys.
            if (isTypeFront) {
                requestKey = "f_request"
                loadKey = "f_load"
                ftlKey = "f_ftl"
                openKey = "f_open"
                closeKey = "f_close"
                imprKey = "f_impr"
                clickKey = "f_click"
                val modelMap = AdConfig.getAdIdMap()
                val model = modelMap!![admobBanner]
                if (model != null) {
                    admobId = model.firstId
                }
            } else {
                requestKey = "b_request"
                loadKey = "b_load"
                ftlKey = "b_ftl"
                openKey = "b_open"
                closeKey = "b_close"
                imprKey = "b_impr"
                clickKey = "b_click"
                val modelMap = AdConfig.getAdIdMap()
                val model = modelMap!![admobBanner]
                if (model != null) {
                    admobId = model.backId
                }
            }

            // With showLoader only the loader is released and recycled. Otherwise the layout is
            // emptied, so an earlier banner left in it is removed as well.
            if (admobId.isNullOrEmpty()) {
                val error = "loadBannerAds: Ad id not found for $admobBanner"
                if (AdConfig.isDebug()) {
                    Log.e("AdLibrary_error", error)
                }
                if (showLoader) {
                    loaderView?.release()
                    loaderView?.let { AdViewUtils.recycleView(it) }
                } else {
                    adLayout.removeAllViews()
                    AdViewUtils.recycleView(adLayout)
                }
                if (listener != null) listener.onAdNoIDFound()
                return
            }
            AdConfig.getTracker().invoke(
                bannerKeyName, requestKey, actName, admobId, "", null, null
            )
            val mAdView = AdView(activity)
            // Size resolution matches the other layout loader and also needs a non-null adControl.
            val adSizeConfig = AdViewUtils.getAdSizeConfig(activity, adControl!!)
            val adLoadSize = AdLoadHelper.toAdSize(activity, adSizeConfig)
            mAdView.setAdSize(adLoadSize)
            mAdView.adUnitId = admobId

            // Create an ad request.
            val adRequest: AdRequest
            // Uses the same collapsible extra and white background as the other layout loader.
            if (inlineAdaptive) {
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                mAdView.setBackgroundColor(ColorUtils.getColor(activity, R.color.ads_lib_white))
                adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                adRequest = AdRequest.Builder().build()
            }

            // The listener is attached before loadAd is called below.
            mAdView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    if (listener != null) listener.onAdClicked()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, clickKey, actName, "", "", null, null)
                }

                override fun onAdOpened() {
                    if (listener != null) listener.onAdOpened()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, openKey, actName, "", "", null, null)
                }

                override fun onAdClosed() {
                    if (listener != null) listener.onAdClosed()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, closeKey, actName, "", "", null, null)
                }

                override fun onAdImpression() {
                    if (listener != null) listener.onAdImpression()
                    // trackers
                    AdConfig.getTracker().invoke(bannerKeyName, imprKey, actName, "", "", null, null)
                }

                // A front failure destroys this unattached view and starts the back-id attempt. A
                // back failure clears the layout, which also removes the loader, and reports
                // onAdFail.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AdConfig.getTracker().invoke(bannerKeyName, ftlKey, actName, "", "", null, null)
                    AdViewUtils.recycleView(mAdView)
                    mAdView.destroy()
                    // front id failed: retry with the back id
                    if (isTypeFront) {
                        if (AdConfig.isDebug()) {
                            Log.e("AdLibrary_debug", "Load BackBanner if available")
                        }
                        loadBannerAdInternal(
                            false, activity, actName, admobBanner,
                            adControl, inlineAdaptive, enable, isExtraAd,
                            adLayout, showLoader, persistent, listener
                        )
                        return
                    }
                    if (showLoader) {
                        loaderView?.release()
                        loaderView?.let { AdViewUtils.recycleView(it) }
                    }
                    adLayout.removeAllViews()
                    AdViewUtils.recycleView(adLayout)
                    if (listener != null) listener.onAdFail()
                }

                // Ad-free state is checked again when the load completes. If it became true during
                // the request, the loaded view is never added to the layout, and the listener gets
                // onAdFree with no load event tracked.
                override fun onAdLoaded() {
                    if (AdConfig.isAdFree()) {
                        if (showLoader) {
                            loaderView?.release()
                            loaderView?.let { AdViewUtils.recycleView(it) }
                        }
                        adLayout.removeAllViews()
                        AdViewUtils.recycleView(adLayout)
                        if (listener != null) listener.onAdFree()
                        return
                    }
                    AdConfig.getTracker().invoke(bannerKeyName, loadKey, actName, "", "", null, null)
                    if (showLoader) {
                        loaderView?.release()
                        loaderView?.let { AdViewUtils.recycleView(it) }
                    }
                    // The layout is emptied only here, which removes the loader and any earlier
                    // content just before the new view is added.
                    adLayout.removeAllViews()
                    adLayout.addView(mAdView)
                    if (listener != null) listener.onAdLoad()
                }
            }
            // Start loading the ad in the background.
            mAdView.loadAd(adRequest)
            // The slot is set right after the request starts, before the outcome is known, and the
            // AdView is not yet in any layout at that point.
            if (isExtraAd) {
                mAdViewExtra = mAdView
            }
        } catch (ex: Exception) {
            val debug = "loadBannerAds: $admobBanner ${ex.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", debug)
            }
            if (listener != null) listener.onAdException()
        }
    }

    /**
     * Has the same effect as resetAdViewExtra but returns no value.
     */
    @JvmStatic
    fun clearAdViewExtra() {
        mAdViewExtra = null
    }

    /**
     * Loads a square banner with no target layout. The size comes from the
     * ADLIB_CONST_SQUARE_BANNER control, and there is no loader and no collapsible extra. A loaded
     * view is only stored in mAdViewExtra, where the caller picks it up through getAdViewExtra.
     * Here enable is checked by the outer if, with onAdDisable in its else branch.
     */
    @JvmStatic
    fun loadSquareBannerAd(
        isTypeFront: Boolean,
        activity: Activity?,
        actName: String?,
        admobBanner: String?,
        enable: Boolean,
        persistent: Boolean,
        listener: BannerAdListener?
    ) {
        try {
            if (enable) {
                // With no layout involved, each gate only notifies the listener and returns.
                if (AdConfig.isAdFree()) {
                    if (listener != null) listener.onAdFree()
                    return
                }
                val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var hasValidInternet = false
                val network = cm.activeNetwork
                val nwc = cm.getNetworkCapabilities(network)
                if (nwc != null) {
                    if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        hasValidInternet = true
                    }
                }
                // Uses the same Wi‑Fi or cellular rule as the layout loaders.
                if (!hasValidInternet) {
                    if (listener != null) listener.onAdNoInternet()
                    return
                }

                // setting ads different tracker
                val bannerKeyName: String
                var admobId: String? = null
                val requestKey: String
                val ftlKey: String
                val loadKey: String
                val openKey: String
                val closeKey: String
                val imprKey: String
                val clickKey: String
                // Tracker grouping follows the same NONE or APP rule as the layout loaders.
                if (admobBanner != activity.resources.getString(R.string.ADLIB_CONST_NONE)
                    && admobBanner != activity.resources.getString(R.string.ADLIB_CONST_APP)
                ) {
                    bannerKeyName = "ads_banner_$admobBanner"
                } else {
                    bannerKeyName = "ads_banner"
                }
                if (isTypeFront) {
                    requestKey = "f_request"
                    loadKey = "f_load"
                    ftlKey = "f_ftl"
                    openKey = "f_open"
                    closeKey = "f_close"
                    imprKey = "f_impr"
                    clickKey = "f_click"
                    val modelMap = AdConfig.getAdIdMap()
                    val model = modelMap!![admobBanner]
                    if (model != null) {
                        admobId = model.firstId
                    }
                } else {
                    requestKey = "b_request"
                    loadKey = "b_load"
                    ftlKey = "b_ftl"
                    openKey = "b_open"
                    closeKey = "b_close"
                    imprKey = "b_impr"
                    clickKey = "b_click"
                    val modelMap = AdConfig.getAdIdMap()
                    val model = modelMap!![admobBanner]
                    if (model != null) {
                        admobId = model.backId
                    }
                }

                // Reports onAdNoIDFound without touching any view, because no layout was passed
                // in.
                if (admobId.isNullOrEmpty()) {
                    val error = "loadBannerAds: Ad id not found for $admobBanner"
                    if (AdConfig.isDebug()) {
                        Log.e("AdLibrary_error", error)
                    }
                    if (listener != null) listener.onAdNoIDFound()
                    return
                }
                AdConfig.getTracker().invoke(
                    bannerKeyName, requestKey, actName, admobId, "", null, null
                )
                val mAdView = AdView(activity)
                // The size control is the square banner resource string, not a caller argument, so
                // this method takes no adControl.
                val adSizeConfig = AdViewUtils.getAdSizeConfig(
                    activity,
                    activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                )
                val adLoadSize = AdLoadHelper.toAdSize(activity, adSizeConfig)
                mAdView.setAdSize(adLoadSize)
                mAdView.adUnitId = admobId

                // Create an ad request.
                val adRequest = AdRequest.Builder().build()

                // Start loading the ad in the background.
                mAdView.loadAd(adRequest)
                // The listener is attached right after loadAd is called. The request has no
                // network extras.
                mAdView.adListener = object : AdListener() {
                    override fun onAdImpression() {
                        if (listener != null) listener.onAdImpression()
                        // trackers
                        AdConfig.getTracker().invoke(bannerKeyName, imprKey, actName, "", "", null, null)
                    }

                    // Failure touches no layout. After the view is destroyed, a front failure
                    // retries with backId, and a back failure reports onAdFail.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        AdConfig.getTracker().invoke(bannerKeyName, ftlKey, actName, "", "", null, null)
                        AdViewUtils.recycleView(mAdView)
                        mAdView.destroy()
                        // front id failed: retry with the back id
                        if (isTypeFront) {
                            if (AdConfig.isDebug()) {
                                Log.e("AdLibrary_debug", "Load BackBanner if available")
                            }
                            loadSquareBannerAd(
                                false, activity, actName, admobBanner,
                                enable, persistent, listener
                            )
                            return
                        }
                        if (listener != null) listener.onAdFail()
                    }

                    // On success the view is stored in the shared slot, replacing any earlier
                    // reference, before onAdLoad fires, so the listener can fetch it through
                    // getAdViewExtra.
                    override fun onAdLoaded() {
                        AdConfig.getTracker().invoke(bannerKeyName, loadKey, actName, "", "", null, null)
                        mAdViewExtra = mAdView
                        if (listener != null) listener.onAdLoad()
                    }

                    override fun onAdClicked() {
                        if (listener != null) listener.onAdClicked()
                        // trackers
                        AdConfig.getTracker().invoke(bannerKeyName, clickKey, actName, "", "", null, null)
                    }

                    override fun onAdOpened() {
                        if (listener != null) listener.onAdOpened()
                        // trackers
                        AdConfig.getTracker().invoke(bannerKeyName, openKey, actName, "", "", null, null)
                    }

                    override fun onAdClosed() {
                        if (listener != null) listener.onAdClosed()
                        // trackers
                        AdConfig.getTracker().invoke(bannerKeyName, closeKey, actName, "", "", null, null)
                    }
                }
            } else {
                // A disabled request reports onAdDisable before any ad-free, network or id check.
                if (listener != null) listener.onAdDisable()
            }
        } catch (ex: Exception) {
            // Logged only in debug mode, and it names the id-map key. A null activity or a null id
            // map reaches this catch.
            val debug = "loadBannerAds: " + admobBanner + " " + ex.message
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", debug)
            }
            if (listener != null) listener.onAdException()
        }
    }
}
