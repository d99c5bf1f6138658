/*
 * Loads Google Mobile Ads native ads and keeps them in a shared cache of ad models, keyed by an
 * ad-id key, for later display. showNativeAd puts a binder view with a shimmer into the caller's
 * frame. It then either passes a cached, unexpired ad to its result handler or starts a new load.
 * startCountDownAdLoad starts a preload and keeps one countdown timer in this object, cancelling
 * the one it replaces. Every request goes through loadNativeAd, which checks the enable flag,
 * ad-free state, network and ad unit before building an AdLoader. onNativeAdLoaded stamps the
 * model and writes it back into the cache. The cache map and the timer are plain mutable object
 * state shared by every caller.
 */
package sms.app.messages.app.message.box.message.me.adevents

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import java.util.Date
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import kotlin.jvm.internal.Ref.IntRef as AdLoadState
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

object NativeAdLoader {
    /**
     * Equals the starting value of a fresh AdLoadState, which is Kotlin's IntRef and holds 0 until
     * something changes it.
     */
    const val DEFAULT_STATE = 0

    /**
     * Values may be null: preloadNativeAd treats a null value the same as a missing key, and
     * onNativeAdLoaded can store a null model.
     */
    @JvmStatic val preloadedNativeAdMap = mutableMapOf<String, AdDataModel?>()
    @JvmStatic var countDownTimer: CountDownTimer? = null
        private set

    /**
     * Java callers see this as resetLoading. It only drops the reference and does not call cancel,
     * unlike startCountDownAdLoad, so a timer already started keeps running.
     */
    @JvmStatic @JvmName("resetLoading") fun clearCountDownTimer() {
        countDownTimer = null
    }

    /**
     * Starts a preload for the key at once, then runs a new timer with the result callback. The
     * returned timer is already started, and the previous one is cancelled.
     */
    fun startCountDownAdLoad(
        context: Context,
        actName: String,
        isAdEnable: Boolean,
        showPreviousAd: Boolean,
        keyForAdIDFromNativeAdIdModelMap: String,
        destroyAfterOpened: Boolean,
        adListener: NativeAdListener?,
        codeExecuteAfterAdGotLoad: (AdDataModel?) -> Unit,
        loadController: Boolean
    ): CountDownTimer {

        preloadNativeAd(
            context,
            actName,
            keyForAdIDFromNativeAdIdModelMap,
            isAdEnable,
            showPreviousAd,
            destroyAfterOpened,
            adListener
        )

        // Each call gets its own state holder starting at 0, which is passed only to the new
        // timer, so separate timers never share it.
        val adLoadState = AdLoadState()
        // The stored timer is cancelled before it is replaced, so an earlier timed load stops
        // ticking once a newer one begins.
        var timer = countDownTimer
        timer?.cancel()
        countDownTimer = null
        countDownTimer = AdLoadTimer(
            adLoadState,
            keyForAdIDFromNativeAdIdModelMap,
            codeExecuteAfterAdGotLoad,
            loadController,
            context,
            actName,
            isAdEnable,
            showPreviousAd,
            destroyAfterOpened,
            adListener
        )
        timer = countDownTimer
        // The !! cannot fail because the field was assigned just above; start() returns the same
        // timer.
        return timer!!.start()
    }

    /**
     * Removes the entry only when its model was flagged to be destroyed after impression; a
     * missing key or a null value leaves the map unchanged.
     */
    fun removeDestroyableAd(keyForAdIDFromNativeAdIdModelMap: String) {
        if (preloadedNativeAdMap.containsKey(keyForAdIDFromNativeAdIdModelMap)) {
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.let {
                if (it.wantToDestroyObjectAfterImpression) {
                    preloadedNativeAdMap.remove(keyForAdIDFromNativeAdIdModelMap)
                }
            }
        }
    }

    /**
     * Keeps the entry, with its flags and loadedTime, and drops only the ad. A later showNativeAd
     * with useLoadedAd then finds a nonzero loadedTime and no ad, so it removes the entry and
     * reloads.
     */
    fun clearNativeAd(keyForAdIDFromNativeAdIdModelMap: String) {
        if (preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd != null) {
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd = null
        }
    }

    /**
     * Empties the whole cache but leaves any running timer alone.
     */
    fun clearPreloadedAds() = preloadedNativeAdMap.clear()

    /**
     * The destroy-after-opened flag is applied only when a new model is created here; an existing
     * model keeps its own. The load always runs with position -1, no CommonAdModelListener and the
     * front ad unit. If the cached model already holds an ad, loadNativeAd only reports onAdLoad
     * and makes no request.
     */
    @JvmStatic fun preloadNativeAd(
        context: Context, actName: String, keyForAdIDFromNativeAdIdModelMap: String,
        isAdEnable: Boolean, showPreviousAd: Boolean,
        destroyAfterOpened: Boolean, adListener: NativeAdListener?
    ) {
        if (preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] == null) {
            val adModel = AdDataModel().apply {
                wantToDestroyObjectAfterImpression = destroyAfterOpened
            }
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] = adModel
        }
        loadNativeAdWithListeners(
            context,
            actName,
            isAdEnable,
            showPreviousAd,
            preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap],
            -1,
            keyForAdIDFromNativeAdIdModelMap,
            null,
            adListener
        )
    }

    fun showNativeAd(
        context: Context,
        actName: String,
        isAdEnable: Boolean,
        showPreviousAd: Boolean,
        isFront: Boolean,
        useLoadedAd: Boolean,
        loadController: Boolean,
        destroyAfterOpened: Boolean,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        layoutSet: Pair<*, *>?,
        keyForAdIDFromNativeAdIdModelMap: String,
        adListener: NativeAdListener?
    ) {

        // The frame is reset and emptied before the binder's view is added, so it holds only this
        // call's ad view, with a shimmer placeholder until a result arrives.
        val binder = NativeAdBinder(context, customAdditionalAdView, isFront)
        AdViewUtils.resetFrame(nativeAdFrameLayout)
        nativeAdFrameLayout.removeAllViews()
        nativeAdFrameLayout.addView(binder.nativeAdView)
        binder.showShimmer()

        // One handler serves as the result callback on every branch: either passed to
        // startCountDownAdLoad or invoked directly with a cached model.
        val onAdLoad = AdLoadHandler(
            binder, adListener, nativeAdFrameLayout, context, layoutSet
        )

        if (useLoadedAd) {
            if (preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] != null) {
                // The cached entry is handed on when it never got an ad (load time 0, reported as a
                // failed load), or when it holds an ad and isExpired returns false with a limit of 1;
                // otherwise the entry is dropped and a fresh timed load starts.
                if ((preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.loadedTime ?: 0L) == 0L ||
                    preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd != null &&
                    !AdViewUtils.isExpired(preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap]?.loadedTime ?: 0L, 1L)) {
                    onAdLoad.invoke(preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap])
                } else {
                    // The entry is removed first so that preloadNativeAd creates a fresh model. A
                    // stale model that still held an ad would make loadNativeAd skip the request.
                    preloadedNativeAdMap.remove(keyForAdIDFromNativeAdIdModelMap)
                    startCountDownAdLoad(
                        context,
                        actName,
                        isAdEnable,
                        showPreviousAd,
                        keyForAdIDFromNativeAdIdModelMap,
                        destroyAfterOpened,
                        adListener,
                        onAdLoad,
                        loadController
                    )
                }
            } else {
                // No entry exists for the key, so the preload inside startCountDownAdLoad creates
                // one before the timer starts.
                startCountDownAdLoad(
                    context,
                    actName,
                    isAdEnable,
                    showPreviousAd,
                    keyForAdIDFromNativeAdIdModelMap,
                    destroyAfterOpened,
                    adListener,
                    onAdLoad,
                    loadController
                )
            }
        } else {
            // Unlike the preloaded path, this path does not go through the timer: it shows the
            // held ad or loads at once through AdLoadAction.
            val holder = AdViewHolder()
            // A key mapped to null also yields null here. currentAd is then null, so the branch at
            // 214 loads. A new AdDataModel made here is not put into the map.
            val adModel =
                if (preloadedNativeAdMap.containsKey(keyForAdIDFromNativeAdIdModelMap)) preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] else AdDataModel()
            holder.setAdModel(adModel)

            // The action receives the holder rather than the model. The holder's model is swapped
            // at 209 before this action is invoked.
            val loadNow = AdLoadAction(
                context,
                actName,
                isAdEnable,
                showPreviousAd,
                holder,
                keyForAdIDFromNativeAdIdModelMap,
                onAdLoad,
                adListener
            )

            val currentAd = adModel?.mNativeAd
            if (currentAd != null) {
                // Same rule as the preloaded path: a false result from isExpired with limit 1 shows
                // the held ad, a true one discards it and loads a new one into a fresh model.
                if(!AdViewUtils.isExpired(holder.getAdModel()!!.loadedTime, 1L)){
                    onAdLoad.invoke(holder.getAdModel())
                }else{
                    // The expired ad is dropped from the cache and the holder gets an empty model;
                    // the map gets a model again only when onNativeAdLoaded stores one.
                    preloadedNativeAdMap.remove(keyForAdIDFromNativeAdIdModelMap)
                    holder.setAdModel(AdDataModel())
                    loadNow.invoke()
                }

            } else {
                loadNow.invoke()
            }
        }
    }

    /**
     * Checks run in a fixed order: disabled, ad-free, no network, then a missing ad unit. Each one
     * reports onFailedData and its own NativeAdListener callback, then stops. The ad-unit case
     * reports the model; the others report null.
     */
    @JvmStatic fun loadNativeAd(
        context: Context,
        actName: String,
        isEnable: Boolean,
        showAdPreviously: Boolean,
        showAdObj: AdDataModel?,
        position: Int,
        currentActName: String,
        listener: CommonAdModelListener?,
        adListener: NativeAdListener?,
        isFront: Boolean
    ) {
        try {
            if (!isEnable) {
                listener?.onFailedData(null, position)
                adListener?.onAdDisable()
                return
            }
            if (AdConfig.isAdFree()) {
                listener?.onFailedData(null, position)
                adListener?.onAdFree()
                return
            }

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only Wi-Fi or cellular transport counts as a network; an active network with neither
            // is treated as offline.
            val hasNetwork = activeNetwork != null && (
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    )
            if (!hasNetwork) {
                listener?.onFailedData(null, position)
                adListener?.onAdNoInternet()
                return
            }

            // A request is made only when the model has no ad. A null model also takes this
            // branch, so the request runs with no model to fill.
            if (showAdObj?.mNativeAd == null) {
                // Take over a native ad already preloaded for this key, then request a new one
                if (showAdObj != null) {
                    val model = if (preloadedNativeAdMap.containsKey(currentActName)) {
                        preloadedNativeAdMap[currentActName]
                    } else null
                    showAdObj.mNativeAd = model?.mNativeAd
                }
                // onNativeAdLoaded sets this back to false once an ad arrives.
                showAdObj?.isAdLoading = true

                // The two library constants share the generic event name; any other name is
                // appended, so a currentActName of home gives ads_native_home.
                val adKey = if (currentActName == context.resources.getString(R.string.ADLIB_CONST_NONE) ||
                    currentActName == context.resources.getString(R.string.ADLIB_CONST_APP)
                ) {
                    "ads_native"
                } else {
                    "ads_native_$currentActName"
                }

                // The ad-unit lookup uses currentActName, which loadNativeAdWithListeners fills
                // with the cache key.
                val adIdModel: AdIdModel? = AdConfig.adIdModelMap()[currentActName]

                val ftlKey: String
                val requestKey: String
                val loadKey: String
                val openKey: String
                val closeKey: String
                val impKey: String
                val clickKey: String
                val adUnit: String?

                if (isFront) {
                    ftlKey = "f_ftl"
                    requestKey = "f_request"
                    loadKey = "f_load"
                    openKey = "f_open"
                    closeKey = "f_close"
                    impKey = "f_impr"
                    clickKey = "f_click"
                    adUnit = adIdModel?.firstId
                } else {
                    ftlKey = "b_ftl"
                    requestKey = "b_request"
                    loadKey = "b_load"
                    openKey = "b_open"
                    closeKey = "b_close"
                    impKey = "b_impr"
                    clickKey = "b_click"
                    adUnit = adIdModel?.backId
                }

                if (!adUnit.isNullOrEmpty()) {
                    // The request event is sent before the load is issued, with the model's
                    // oldActName, which onNativeAdLoaded sets after a load.
                    AdConfig.analyticsTracker().invoke(adKey, requestKey, actName, adUnit, showAdObj?.oldActName, null, null)

                    val adRequest = AdRequest.Builder().build()
                    val builder = AdLoader.Builder(context, adUnit)

                    builder.forNativeAd(
                        NativeAdLoadedHandler(
                            showAdObj,
                            actName,
                            listener,
                            position,
                            adListener,
                            currentActName
                        )
                    )

                    builder.withAdListener(
                        AdEventForwarder(
                            showAdObj,
                            adKey,
                            ftlKey,
                            actName,
                            adUnit,
                            isFront,
                            showAdPreviously,
                            context,
                            isEnable,
                            position,
                            currentActName,
                            listener,
                            adListener,
                            clickKey,
                            loadKey,
                            closeKey,
                            openKey,
                            impKey
                        )
                    )

                    builder.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    // AdLoader loads asynchronously, so this method returns before any result. The
                    // outcome arrives only through the handlers registered above.
                    builder.build().loadAd(adRequest)
                } else {
                    val errorMsg = "loadNativeAdRecyclerview: Ad id not found for $currentActName"
                    if (AdConfig.isDebug()) {
                        Log.e("AdLibrary_error", errorMsg)
                    }
                    listener?.onFailedData(showAdObj, position)
                    adListener?.onAdNoIDFound()
                }

            } else {
                listener?.onLoadData(showAdObj, position)
                adListener?.onAdLoad()
            }
        } catch (ex: Exception) {
            val errorMessage = "loadNativeAdInList : ${ex.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", errorMessage)
            }

            listener?.onFailedData(null, position)
            adListener?.onAdException()
        }
    }

    /**
     * loadedTime is set from the wall clock in milliseconds, so it is nonzero after a load.
     * showNativeAd treats zero as never loaded.
     */
    @JvmStatic fun onNativeAdLoaded(
        showAdObj: AdDataModel?,
        actName: String,
        listener: CommonAdModelListener?,
        position: Int,
        adListener: NativeAdListener?,
        keyForAdIDFromNativeAdIdModelMap: String,
        nativeAd: NativeAd
    ) {
        showAdObj?.mNativeAd = nativeAd
        showAdObj?.oldActName = actName
        showAdObj?.loadedTime = Date().time
        showAdObj?.isAdLoading = false
        // Listeners are notified before the cache write below, so a listener reading the map
        // during onLoadData still sees the previous entry for this key.
        listener?.onLoadData(showAdObj, position)
        adListener?.onAdLoad()
        // This overwrites whatever the key held, so a model created outside the map in
        // showNativeAd becomes the cached entry here.
        preloadedNativeAdMap[keyForAdIDFromNativeAdIdModelMap] = showAdObj
    }

    /**
     * Always requests the front unit and uses the cache key as the name for the ad-unit lookup and
     * the event name.
     */
    @JvmStatic fun loadNativeAdWithListeners(
        context: Context,
        actName: String,
        isEnable: Boolean,
        showAdPreviously: Boolean,
        showAdObj: AdDataModel?,
        position: Int,
        keyForAdIDFromNativeAdIdModelMap: String,
        listener: CommonAdModelListener?,
        adListener: NativeAdListener?
    ) {
        loadNativeAd(context, actName, isEnable, showAdPreviously, showAdObj, position, keyForAdIDFromNativeAdIdModelMap, listener, adListener, true)
    }

}
