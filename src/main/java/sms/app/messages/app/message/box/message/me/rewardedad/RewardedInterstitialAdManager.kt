/*
 * Loads, caches and shows Google rewarded interstitial ads for each placement string, with a
 * loading dialog and a load timeout timer around them. loadRewardAd checks the network, the
 * ad-free state and canShow, then shows the dialog, starts a load and starts the timer. When that
 * dialog is dismissed or canceled, showRewardAd shows the cached ad or reports a failed show.
 * preLoadRewardAd fills the cache with no dialog or timer. All state lives in this singleton: the
 * per-placement map, one dialog, one timer, flags, and event names whose f_ or b_ prefix follows
 * the latest load's frontAd.
 */
package sms.app.messages.app.message.box.message.me.rewardedad

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.all_ads.reward_int.RewardedInterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.rewardads.RewardedFullScreenCallback
import sms.app.messages.app.message.box.message.me.rewardads.RewardedAdTimeoutTimer
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils
import sms.app.messages.app.message.box.message.me.dialog2.LoadingDialog

object RewardedInterstitialAdManager {
    /**
     * One entry per placement, created only by loadRewardAd. It holds the cached ad, isAdLoading,
     * isAdStatus, the event name and the load time that the other methods read and write.
     */
    private val adDataModelMap = mutableMapOf<String, RewardedInterstitialAdDataModel>()
    /**
     * These event suffixes are shared by every placement. Each new load request rewrites all
     * eight, so the getters below report the prefix of the most recent front or back request, even
     * one made for a different placement.
     */
    private var REQUEST = "f_request"
    private var FAIL_TO_LOAD = "f_ftl"
    private var LOAD = "f_load"
    private var SHOW = "f_show"
    private var FAIL_TO_SHOW = "f_fts"
    private var DISMISS = "f_dismiss"
    private var IMPRESSION = "f_impr"
    private var CLICK = "f_click"
    private var ADS_REWARD_INT = "ads_reward_int"
    /**
     * Read through shouldGiveReward. Only cancelRewardGrant sets it to false, and only
     * enableRewardGrant sets it back to true.
     */
    private var wantToGiveRewardAfterFullAdViewed = true

    /**
     * Written to isAdStatus whenever a new load request starts, in both loadRewardAd and
     * preLoadRewardAd.
     */
    const val DEFAULT_FLAG = 0
    private var TAG = RewardedInterstitialAdManager::class.java.simpleName

    /**
     * Runs [dialogDismissCallBack] only once per loading dialog, whether it was dismissed or canceled.
     */
    @JvmStatic @JvmName("runDismissCallback") fun invokeDismissCallback(dialogDismissCallBack: () -> Unit) {
        // False means the callback for the current dialog has not run yet. Setting it to true
        // before invoking stops whichever of the dismiss and cancel listeners fires second.
        if (! isNotCanceled) {
            isNotCanceled = true
            dialogDismissCallBack.invoke()
        }
    }

    @JvmStatic fun cancelRewardGrant(rewardItem: RewardItem) {
        // The OnUserEarnedRewardListener passed to show in showLoadedAd calls this, so earning a
        // reward turns shouldGiveReward false until enableRewardGrant runs.
        wantToGiveRewardAfterFullAdViewed = false
    }
    @JvmStatic fun enableRewardGrant() {
        wantToGiveRewardAfterFullAdViewed = true
    }

    /**
     * Serves as the loading dialog's dismiss callback. Resetting isDialogVisible lets the next
     * loadRewardAd show a dialog and start a timer again.
     */
    @JvmStatic fun showRewardAd(activity: Activity, placement: String, actName: String, cancelable: Boolean, listener: FullScreenLoadAndShowListener) {
        isDialogVisible = false
        if (adDataModelMap[placement]?.mRewardedInterstitialAd != null) {
            showLoadedAd(activity, actName, placement, cancelable, listener)
        } else if (adDataModelMap[placement]?.mRewardedInterstitialAd == null) {
            // A placement with no cached ad ends here, including one that has no map entry at all.
            listener.onAdFailToShow()
        }

    }

    private var dialog: Dialog? = null
    /**
     * Dismisses only while the activity is alive and the dialog is showing with a window, and
     * swallows any exception. Dismissing fires the listeners set in showLoadingDialog.
     */
    private fun dismissDialog(activity: Activity) {
        try {
            if (! activity.isDestroyed && ! activity.isFinishing) {
                dialog?.let { mDialog ->
                    if (mDialog.isShowing && mDialog.window != null) {
                        dialog?.dismiss()
                        // isNotCanceled is reset so the dismiss callback can run. dialog is set to
                        // null so a second call does nothing.
                        isNotCanceled = false
                        dialog = null
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Guards both the dialog show and the timer start in loadRewardAd. It is set after a timer
     * starts and cleared by showRewardAd or resetDialogVisible.
     */
    private var isDialogVisible = false
    /**
     * False while the callback of the current dialog has not yet run; invokeDismissCallback checks
     * and sets it.
     */
    private var isNotCanceled = false
    /**
     * loadRewardAd reaches this 500 ms after it finds the ad already cached. If the cache has
     * emptied by then, nothing is shown here.
     */
    @JvmStatic @JvmName("showRewardAdDialog") fun dismissAndShowAd(
        activity: Activity,
        placement: String,
        actName: String,
        cancelable: Boolean,
        listener: FullScreenLoadAndShowListener
    ) {
        dismissDialog(activity)
        if (adDataModelMap[placement]?.mRewardedInterstitialAd != null) {
            showLoadedAd(activity, actName, placement, cancelable, listener)
        }
    }

    private var countDownTimer: CountDownTimer? = null;
    /**
     * Closes the dialog and stops the load timeout timer. Clearing the field lets a later load
     * store a new timer.
     */
    @JvmStatic fun destroyAdDialog(activity: Activity) {
        dismissDialog(activity)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Outcomes are checked in this order. No Wi-Fi or cellular transport gives onAdNoInternet,
     * ad-free gives onAdFree, and canShow false gives onAdDisable. Otherwise one of three branches
     * runs on the placement's entry. Any exception closes the dialog and gives onAdException.
     */
    @JvmStatic fun loadRewardAd(
        activity: Activity,
        actName: String,
        placement: String,
        canShow: Boolean,
        cancelable: Boolean,
        mNegativeDialog: Dialog?,
        listener: FullScreenLoadAndShowListener,
        frontAd: Boolean
    ) {
        // Creating the entry first means the isAdLoading checks below compare a real value instead
        // of a null entry.
        if (adDataModelMap[placement] == null) {
            adDataModelMap[placement] = RewardedInterstitialAdDataModel()
        }
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only Wi-Fi and cellular count. A network with only another transport, or no active
            // network at all, is treated as offline.
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true
            ) {
                if (! AdConfig.isAdFree()) {
                    if (canShow) {
                        // The dialog is shown once per round. isDialogVisible becomes true when
                        // the timer starts, so repeated calls during a load do not show it again.
                        if (! isDialogVisible) {
                            showLoadingDialog(activity, actName, placement, cancelable, mNegativeDialog, listener)
                        }
                        // Idle with nothing cached, so a new request starts.
                        if (adDataModelMap[placement]?.isAdLoading == false && adDataModelMap[placement]?.mRewardedInterstitialAd == null
                        ) {
                            adDataModelMap[placement]?.isAdLoading = true
                            adDataModelMap[placement]?.isAdStatus = DEFAULT_FLAG
                            adDataModelMap[placement]?.oldActName = null
                            // Sets the event name. For example, placement "home" gives
                            // "ads_reward_int_home", while the none and app placements use the
                            // bare name.
                            if (placement == activity.resources.getString(R.string.ADLIB_CONST_NONE) || placement == activity.resources.getString(
                                    R.string.ADLIB_CONST_APP
                                )
                            ) {
                                adDataModelMap[placement]?.eventName = ADS_REWARD_INT
                            } else {
                                adDataModelMap[placement]?.eventName = ADS_REWARD_INT + "_" + placement
                            }

                            // frontAd chooses both the placement's firstId or backId and the f_ or
                            // b_ prefix for every event name.
                            val id: String?
                            if (frontAd) {
                                REQUEST = "f_request"
                                FAIL_TO_LOAD = "f_ftl"
                                LOAD = "f_load"
                                SHOW = "f_show"
                                FAIL_TO_SHOW = "f_fts"
                                DISMISS = "f_dismiss"
                                IMPRESSION = "f_impr"
                                CLICK = "f_click"
                                id = (AdConfig.getAdIdModelMap()[placement] as AdIdModel?)?.firstId
                            } else {
                                REQUEST = "b_request"
                                FAIL_TO_LOAD = "b_ftl"
                                LOAD = "b_load"
                                SHOW = "b_show"
                                FAIL_TO_SHOW = "b_fts"
                                DISMISS = "b_dismiss"
                                IMPRESSION = "b_impr"
                                CLICK = "b_click"
                                id = (AdConfig.getAdIdModelMap()[placement] as AdIdModel?)?.backId
                            }
                            // The request is logged before the id is checked, so a request with a
                            // missing id is logged too.
                            AdConfig.getEventLogger().invoke(
                                adDataModelMap[placement]?.eventName ?: "",
                                REQUEST,
                                actName,
                                id,
                                null,
                                null,
                                null
                            )
                            // When no ad id is configured, isAdLoading is cleared and the loading
                            // dialog is closed, so the dismiss path reports the failed show.
                            if (! id.isNullOrEmpty()) {
                                RewardedInterstitialAd.load(
                                    activity, id, AdRequest.Builder().build(),
                                    RewardedInterstitialLoadShowCallback(
                                        activity,
                                        placement,
                                        actName,
                                        id, frontAd, canShow, cancelable, mNegativeDialog, listener
                                    )
                                )

                                // start the load timeout timer if it is not running yet
                                if (! isDialogVisible) {
                                    var timerTime = AdConfig.getAdLoadTimeout()

                                    // The timer is stored in countDownTimer so destroyAdDialog can
                                    // cancel it. The timeout length comes from AdConfig.
                                    countDownTimer =
                                        RewardedAdTimeoutTimer(
                                            placement,
                                            activity,
                                            timerTime,
                                            1,
                                        )

                                    countDownTimer?.start()
                                    isDialogVisible = true
                                }

                            } else {
                                if (AdConfig.isLogEnabled()) Log.w(
                                    "AdLibrary", "$TAG loadAd: Ad id not found for $placement"
                                )
                                adDataModelMap[placement]?.isAdLoading = false
                                dismissDialog(activity)
                            }
                        } else if (adDataModelMap[placement]?.isAdLoading == true && adDataModelMap[placement]?.mRewardedInterstitialAd == null) {
                            // A load is already running, so no new request is made. The timer
                            // starts only if no timer round is active.
                            if (! isDialogVisible) {
                                var timerTime = AdConfig.getAdLoadTimeout()

                                countDownTimer =
                                    RewardedAdTimeoutTimer(
                                        placement,
                                        activity,
                                        timerTime,
                                        1,
                                    )

                                countDownTimer?.start()
                                isDialogVisible = true
                            }
                        } else {
                            // Any other state, which here means an ad is already cached, waits 500
                            // ms on the main looper and then closes the dialog and shows the ad.
                            Handler(activity.mainLooper).postDelayed({
                                dismissAndShowAd(activity, placement, actName, cancelable, listener)
                            }, 500)
                        }
                    } else {
                        listener.onAdDisable()
                    }
                } else {
                    listener.onAdFree()
                }
            } else {
                listener.onAdNoInternet()
            }
        } catch (e: Exception) {
            if (AdConfig.isLogEnabled()) Log.e(
                "AdLibrary_error", "loadRewardAd: ${e.message}"
            )
            dismissDialog(activity)
            listener.onAdException()
        }
    }

    /**
     * Fills the cache in the background with no dialog or timer, reporting to the optional
     * listener. It does nothing, and calls no listener, when the placement has no map entry yet,
     * when a load is running or when an ad is already cached.
     */
    @JvmStatic fun preLoadRewardAd(activity: Activity, actName: String, placement: String, listener: FullScreenLoadListener?, frontAd: Boolean) {
        try {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                if (!AdConfig.isAdFree()) {
                    if (adDataModelMap[placement]?.isAdLoading == false && adDataModelMap[placement]?.mRewardedInterstitialAd == null) {
                        adDataModelMap[placement]?.isAdLoading = true
                        adDataModelMap[placement]?.isAdStatus = DEFAULT_FLAG
                        adDataModelMap[placement]?.oldActName = null
                        if (placement == activity.resources.getString(R.string.ADLIB_CONST_NONE) || placement == activity.resources.getString(R.string.ADLIB_CONST_APP)) {
                            adDataModelMap[placement]?.eventName = ADS_REWARD_INT
                        } else {
                            adDataModelMap[placement]?.eventName = ADS_REWARD_INT + "_" + placement
                        }

                        val id: String?
                        if (frontAd) {
                            REQUEST = "f_request"
                            FAIL_TO_LOAD = "f_ftl"
                            LOAD = "f_load"
                            SHOW = "f_show"
                            FAIL_TO_SHOW = "f_fts"
                            DISMISS = "f_dismiss"
                            IMPRESSION = "f_impr"
                            CLICK = "f_click"
                            id = (AdConfig.getAdIdModelMap()[placement] as AdIdModel?)?.firstId
                        } else {
                            REQUEST = "b_request"
                            FAIL_TO_LOAD = "b_ftl"
                            LOAD = "b_load"
                            SHOW = "b_show"
                            FAIL_TO_SHOW = "b_fts"
                            DISMISS = "b_dismiss"
                            IMPRESSION = "b_impr"
                            CLICK = "b_click"
                            id = (AdConfig.getAdIdModelMap()[placement] as AdIdModel?)?.backId
                        }

                        // isAdLoading is already true from the earlier assignment. It is cleared
                        // when no id is found, just as in loadRewardAd.
                        adDataModelMap[placement]?.isAdLoading = true
                        // Unlike loadRewardAd, this logs the request event only when an id exists.
                        // A missing id gives onAdNoIDFound instead.
                        if (!id.isNullOrEmpty()) {
                            AdConfig.getEventLogger().invoke(
                                adDataModelMap[placement]?.eventName ?: "",
                                REQUEST,
                                actName,
                                id,
                                null,
                                null,
                                null
                            )
                            RewardedInterstitialAd.load(
                                activity,
                                id,
                                AdRequest.Builder().build(),
                                RewardedInterstitialLoadCallback(
                                    activity, placement, actName, id, frontAd, listener
                                )
                            )

                        } else {
                            if (AdConfig.isLogEnabled()) Log.w(
                                "AdLibrary", "$TAG loadAd: Ad id not found for $placement"
                            )
                            adDataModelMap[placement]?.isAdLoading = false
                            listener?.onAdNoIDFound()
                        }
                    }
                } else {
                    listener?.onAdFree()
                }
            } else {
                listener?.onAdNoInternet()
            }
        } catch (e: Exception) {
            if (AdConfig.isLogEnabled()) Log.e(
                "AdLibrary_error", "preLoadRewardAd: ${e.message}"
            )
            listener?.onAdException()
        }
    }

    /**
     * A dialog supplied by the caller replaces the default LoadingDialog. Both dismiss and cancel
     * reach showRewardAd through invokeDismissCallback, so closing the dialog in either way ends
     * in a show attempt or onAdFailToShow.
     */
    private fun showLoadingDialog(
        activity: Activity,
        actName: String,
        placement: String,
        cancelable: Boolean,
        mNegativeDialog: Dialog?,
        listener: FullScreenLoadAndShowListener
    ) {
        dialog = mNegativeDialog ?: LoadingDialog(activity)
        val onDismissobject = { showRewardAd(activity, placement, actName, cancelable, listener) }

        dialog?.setOnDismissListener { invokeDismissCallback(onDismissobject) }

        dialog?.setOnCancelListener { invokeDismissCallback(onDismissobject) }

        // show only while the activity is still alive
        if (! activity.isFinishing && ! activity.isDestroyed) {
            dialog?.show()
        }
    }

    /**
     * Does nothing, and calls no listener, when ad-free or when no ad is cached for the placement.
     */
    private fun showLoadedAd(activity: Activity, actName: String, placement: String, cancelable: Boolean, listener: FullScreenLoadAndShowListener) {
        if (!AdConfig.isAdFree()) {
            adDataModelMap[placement]?.mRewardedInterstitialAd?.let { _ ->
                val isFresh = AdViewUtils.isLoadTimeValid(adDataModelMap[placement]?.loadDataTime ?: 0L, 1L)
                if (isFresh) {
                    // The full-screen callback is attached before show so that this show's events
                    // go to it, with this call's listener and placement.
                    adDataModelMap[placement]?.mRewardedInterstitialAd!!.fullScreenContentCallback =
                        RewardedFullScreenCallback(1, activity, listener, placement, actName, cancelable)
                    adDataModelMap[placement]?.mRewardedInterstitialAd!!.show(activity, OnUserEarnedRewardListener { cancelRewardGrant(it) })
                } else {
                    // When the cached ad fails the freshness check, it is dropped and a front-ad
                    // load is triggered through the current dialog.
                    adDataModelMap[placement]?.mRewardedInterstitialAd = null
                    // The current dialog may be null after dismissDialog, and showLoadingDialog
                    // then creates a new LoadingDialog.
                    loadRewardAd(
                        activity, actName, placement, true, cancelable, dialog, listener, true
                    )
                }
            }
        }
    }

    @JvmStatic @get:JvmName("getAdDataModelMap") val adDataModels: Map<String, RewardedInterstitialAdDataModel>
        get() {
            // Returns the live map itself, typed as a read-only Map, so callers see later changes.
            return adDataModelMap
        }

    /**
     * This and the other event getters return the current value, whose f_ or b_ prefix follows the
     * latest load request on any placement.
     */
    @JvmStatic val failToShow: String
        get() {
            return FAIL_TO_SHOW
        }

    @JvmStatic val failToLoad: String
        get() {
            return FAIL_TO_LOAD
        }

    @JvmStatic val load: String
        get() {
            return LOAD
        }

    @JvmStatic val show: String
        get() {
            return SHOW
        }

    @JvmStatic val dismiss: String
        get() {
            return DISMISS
        }

    /**
     * Lets the next loadRewardAd show the dialog and start a timer again.
     */
    @JvmStatic fun resetDialogVisible() {
        isDialogVisible = false
    }
    @JvmStatic val impression: String
        get() {
            return IMPRESSION
        }

    @JvmStatic val click: String
        get() {
            return CLICK
        }

    /**
     * True until a reward is earned during a show from showLoadedAd, then false until
     * enableRewardGrant runs.
     */
    @JvmStatic @get:JvmName("shouldGiveReward") val shouldGiveReward: Boolean
        get() = wantToGiveRewardAfterFullAdViewed
}
