/*
 * Loads and shows rewarded full-screen ads per ad key, keeping one RewardedAdDataModel per key in
 * a shared map with the stored ad, loading flag, status and event name. loadRewardAd checks
 * network, ad-free and enable state, raises a loading dialog, starts a timeout timer and requests
 * the first id, retrying with the back id when allowed; preloadRewardAd fills the same map
 * silently. showLoadedAd shows a fresh stored ad with a callback that clears it on dismiss and
 * reports dismiss or skip from the reward flag. Dialog, timer, flags and event names are
 * object-wide, shared by all keys and callers.
 */
package sms.app.messages.app.message.box.message.me.rewardads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.all_ads.reward.RewardedAdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.util.DialogCancelHandler
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils
import sms.app.messages.app.message.box.message.me.dialog2.LoadingDialog

/**
 * Everything lives in one object, so two screens loading rewarded ads at once share the same
 * dialog, timer and flags even when their ad keys differ.
 */
object RewardAdHelper {
    /**
     * Timeout timer for the current interactive load; it is started in loadRewardAd only while
     * isDialogVisible is false, and cancelled and cleared by cancelCountDownAndDismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * One model per ad key, created on the first loadRewardAd or preloadRewardAd for that key and
     * never removed by this object; the load and show callbacks read their entry once when they
     * are constructed.
     */
    @JvmStatic val adDataModelMap: MutableMap<String, RewardedAdDataModel> = mutableMapOf()
    // Flag to check if the dialog is visible
    private var isDialogVisible = false

    // Dialog for showing a loading message
    private var dialog: Dialog? = null

    /**
     * Base for per-key event names: keys equal to the ADLIB_CONST_NONE or ADLIB_CONST_APP string
     * use it unchanged, any other key gets a suffix, so a key home becomes ads_reward_home.
     */
    private var ADS_REWARD = "ads_reward"
    /**
     * These event names start with the f_ prefix and are overwritten by every load or preload that
     * passes its gate: the first id sets f_ names, the back id b_ names, and the getters at the
     * end return whatever was set last, for any key.
     */
    private var REQUEST = "f_request"
    private var FAIL_TO_LOAD = "f_ftl"
    private var LOAD = "f_load"
    private var SHOW = "f_show"
    private var FAIL_TO_SHOW = "f_fts"
    private var DISMISS = "f_dismiss"
    private var IMPRESSION = "f_impr"
    private var CLICK = "f_click"

    // Flag to track if the cancel action occurred
    private var isNotCanceled = false
    /**
     * Reward flag: true until onUserEarnedReward clears it during a show; the dismiss callback
     * reads it to choose onAdDismiss or onAdSkip and sets it back to true about 1.2 s after
     * dismissal (200 ms plus 1000 ms).
     */
    private var wantToGiveRewardAfterFullAdViewed = true
    const val DEFAULT_FLAG = 0
    /**
     * Resolves to the object's simple class name, RewardAdHelper, and is only used as a prefix in
     * the missing-id warnings.
     */
    private var TAG = this::class.java.simpleName

    /**
     * This timer limits how long an ad load may take. If the ad load takes too long, it cancels the progress,
     * dismisses the dialog, and shows a failure message to the user.
     */
    private class RewardedAdTimeoutTimer(
        private val adKey: String,
        private val activity: Activity,
        seconds: Long,
        actionId: Int = DEFAULT_FLAG // not used now
    ) : CountDownTimer(seconds * 1000, 1000) {
        /**
         * Called on each tick of the countdown timer.
         */
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * Called when the countdown timer finishes.
         */
        override fun onFinish() {
            // Runs once, after seconds * 1000 ms; a timeout of 10 gives a 10000 ms total with 1000
            // ms ticks, and the ticks do nothing. The guard skips everything once a show path has
            // already cleared isDialogVisible.
            if (isDialogVisible) {
                isDialogVisible = false
                cancelCountDownAndDismiss(activity)
                AdViewUtils.showAdFailedMessage(activity)
                val data = adDataModelMap[adKey]
                // Throws IllegalArgumentException when the key has no model; loadRewardAd creates
                // the model before it builds any timer for that key.
                requireNotNull(data)
                // Clearing the flag lets the next loadRewardAd for this key take the request
                // branch again instead of only waiting.
                data.isAdLoading= false
            }
        }

    }

    /**
     * This class handles the loading of a rewarded ad and shows a full-screen ad if it is successfully loaded.
     */
    private class RewardedAdLoadAndShower(
        private val adKey: String,
        private val actName: String,
        private val rewardAdId: String?,
        private val isFirstId: Boolean,
        private val activity: Activity,
        private val enableAd: Boolean,
        private val loadingDialog: Dialog?,
        private val rewardCallback: FullScreenLoadAndShowListener
    ) : RewardedAdLoadCallback() {

        /**
         * Captured once, when loadRewardAd builds this callback right after making sure the entry
         * exists; a later replacement of the map entry is not seen here.
         */
        private val modelData = adDataModelMap[adKey]
        /**
         * Called when a reward ad failed to load.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Each distinct failure code is recorded once in oldErrorList, which the show log
            // receives later and the next successful load clears; status returns to 0 before the
            // code decides between a back-id retry and a report.
            requireNotNull(modelData)
            modelData.isAdLoading = false
            AdViewUtils.logAdLoad(activity, actName, rewardAdId.toString(), adKey, true, "", loadAdError.code.toString())
            modelData.oldActName = AdConfig.getActName()
            if (!modelData.oldErrorList.contains(loadAdError.code)) {
                modelData.oldErrorList.add(loadAdError.code)
            }

            modelData.isAdStatus = 0
            // A first-id failure with ads enabled and back ids allowed retries with the back id
            // through loadRewardAd; the dialog and timer from the first attempt stay, since
            // isDialogVisible is normally already true, so one timeout covers both requests.
            if (isFirstId) {
                if (enableAd) {
                    AdConfig.getAdFailListener().invoke(adKey, isFirstId, loadAdError)
                    if (AdConfig.getAllow_back_id()) {
                        loadRewardAd(
                            activity,
                            actName,
                            adKey,
                            enableAd,
                            true,
                            loadingDialog,
                            rewardCallback,
                            false
                        )
                    } else {
                        // Without a back id the chain ends here: dialog and timer are torn down,
                        // then the error code picks the callback, 3 to onAdNoFound, 0 to
                        // onAdInternal and anything else to onAdFailToLoad.
                        cancelCountDownAndDismiss(activity)
                        when (loadAdError.code) {
                            3 -> rewardCallback.onAdNoFound()
                            0 -> rewardCallback.onAdInternal()
                            else -> rewardCallback.onAdFailToLoad()
                        }
                    }
                } else {
                    cancelCountDownAndDismiss(activity)
                    rewardCallback.onAdDisable()
                }
            } else {
                // A back-id failure never retries, so one interactive load makes at most two
                // requests; the code mapping matches the first-id branch.
                AdConfig.getAdFailListener().invoke(adKey, isFirstId, loadAdError)
                cancelCountDownAndDismiss(activity)
                when (loadAdError.code) {
                    3 -> rewardCallback.onAdNoFound()
                    0 -> rewardCallback.onAdInternal()
                    else -> rewardCallback.onAdFailToLoad()
                }
            }
        }

        /**
         * Called when a reward ad loads successfully.
         */
        override fun onAdLoaded(loadAd: RewardedAd) {
            // A successful load stores the ad with status 1, the id that served it and a load
            // timestamp that showLoadedAd later checks for freshness, and clears oldErrorList
            // because earlier failures no longer apply.
            try {
                requireNotNull(modelData)
                modelData.isAdLoading=false
                modelData.oldErrorList.clear()

                AdViewUtils.logAdLoad(activity, actName, rewardAdId.toString(), adKey, true, "", "null")

                modelData.oldActName = AdConfig.getActName()
                modelData.mRewardedAd = loadAd
                modelData.isAdStatus = 1
                modelData.adId = rewardAdId.toString()
                modelData.adType = RewardedAd::class.java.simpleName
                modelData.loadDataTime = System.currentTimeMillis()
                // Teardown comes before onBackFilled, so when the caller is notified the dialog is
                // gone and the timer stopped.
                cancelCountDownAndDismiss(activity)
                rewardCallback.onBackFilled()
                // With an ad now stored, this call skips both request branches: after its network,
                // ad-free and enable checks it posts DeferredAdAction on the main looper 500 ms
                // later.
                loadRewardAd(activity, actName, adKey, enableAd, true, loadingDialog, rewardCallback, false)
            } catch (e: Exception) {
                requireNotNull(modelData)
                modelData.isAdLoading = false
                if (AdConfig.isLogEnabled()) {
                    Log.e("AdLibrary", "loadRewardAd: ${e.message}")
                }
                // Status is still 0 only when the exception hit before the ad was stored, so
                // onAdFailToLoad is sent for an ad that was never kept and skipped once the ad is
                // in the model.
                if (modelData.isAdStatus == 0) {
                    rewardCallback.onAdFailToLoad()
                }
                cancelCountDownAndDismiss(activity)
            }
        }
    }

    /**
     * This class shows a full-screen rewarded ad and handles callbacks for ad dismissal, click, show, failure, and impression.
     */
    private class RewardedFullScreenCallback(
        private val actionId: Int = DEFAULT_FLAG, // not used now
        private val activity: Activity,
        private val rewardCallback: FullScreenLoadAndShowListener,
        private val adKey: String,
        private val actName: String,
        private val profileImpression: Boolean,
    ) : FullScreenContentCallback() {
        /**
         * Read once at construction in showLoadedAd, where the stored ad already shows that the
         * entry exists.
         */
        private val modelData = adDataModelMap[adKey]

        /**
         * Called when the full-screen ad is dismissed.
         */
        override fun onAdDismissedFullScreenContent() {
            if (AdConfig.isLogEnabled()) {
                Log.d(AdConfig.getLogTag(), "rewarded 1")
            }

            requireNotNull(modelData)
            // The stored ad is dropped at once, so showIfLoaded and showRewardAdOrFail find no ad
            // for this key until a new load finishes; the rest runs 200 ms later on the main
            // looper.
            modelData.mRewardedAd = null
            Handler(Looper.getMainLooper()).postDelayed({
                // When reload-on-dismiss is on, a silent preload with the first id refills the
                // slot; its listener only logs, and preloadRewardAd does nothing if a load for
                // this key is still running.
                if (AdConfig.getReload_on_dismiss()) {
                    preloadRewardAd(activity, actName, adKey, object : FullScreenLoadListener{
                        override fun onAdLoading() { }
                        override fun onAdLoaded() {
                            if (AdConfig.isLogEnabled()) {
                                Log.d(
                                    "AdLibrary", "Reward ad loaded after dismiss"
                                )
                            }
                        }
                        override fun onAdFailToLoad() {
                            if (AdConfig.isLogEnabled()) {
                                Log.e("AdLibrary", "Reward ad failed to load after dismiss")
                            }
                        }

                        override fun onAdNoIDFound() {

                        }

                        override fun onAdNoInternet() {

                        }

                        override fun onAdFree() {

                        }

                        override fun onAdDisable() {

                        }

                        override fun onAdException() {

                        }
                    }, true)
                }
                // onAdDismiss fires only when no reward was earned during this show and the
                // activity still has a focused window. An earned reward is reported through
                // onAdSkip.
                if (wantToGiveRewardAfterFullAdViewed && (activity.currentFocus != null && activity.currentFocus!!.windowToken != null)) {
                    rewardCallback.onAdDismiss()
                } else if (!wantToGiveRewardAfterFullAdViewed) {
                    rewardCallback.onAdSkip()
                }
                if (AdConfig.isLogEnabled()) {
                    Log.d(AdConfig.getLogTag(), "rewarded 0")
                }
                // Tears down any loading dialog and timer left from the load that came before this
                // show.
                cancelCountDownAndDismiss(activity)

                // Until this runs, shouldGiveReward keeps returning false after an earned reward,
                // so a caller reacting to onAdSkip can still read it.
                Handler(Looper.getMainLooper()).postDelayed({
                    wantToGiveRewardAfterFullAdViewed = true
                }, 1000)
            }, 200)
        }

        /**
         * Called when the full-screen ad is clicked.
         */
        override fun onAdClicked() {
            // Click logging reuses the ad id and event name stored for this key at load time.
            AdViewUtils.logAdClick(activity, actName, modelData!!.adId, adKey, true, profileImpression, modelData.eventName)
        }

        /**
         * Called when the full-screen ad is shown.
         */
        override fun onAdShowedFullScreenContent() {
            // Show and impression are both logged here together with the collected oldErrorList;
            // onAdImpression below is empty, so impressions are counted at show time.
            requireNotNull(modelData)
            AdViewUtils.logAdShow(activity, actName, modelData.adId.toString(), adKey, true, profileImpression, 1, modelData.adType, modelData.eventName, 0, modelData.oldErrorList)
            AdViewUtils.logAdImpression(activity, actName, modelData.adId.toString(), adKey, true, profileImpression, modelData.adType, modelData.eventName)
            if (AdConfig.isLogEnabled()) {
                Log.d(AdConfig.getLogTag(), "rewarded")
            }
            rewardCallback.onAdShow()
        }

        /**
         * Called when the full-screen ad fails to show.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // The reward flag returns to true and the model goes back to no ad, status 0 and not
            // loading, so the next loadRewardAd for this key sends a fresh request.
            wantToGiveRewardAfterFullAdViewed = true
            if (AdConfig.isLogEnabled()) {
                Log.d(AdConfig.getErrorLogTag(), "rewarded ${adError.code}")
            }

            requireNotNull(modelData)
            modelData.mRewardedAd = null
            modelData.isAdStatus = 0
            modelData.isAdLoading=false
            // apply only runs its block on this callback; the failure is reported before the
            // dialog and timer are torn down.
            apply {
                rewardCallback.onAdFailToShow()
                cancelCountDownAndDismiss(activity)
            }
        }

        /**
         * Called when an impression is recorded for the full-screen ad.
         */
        override fun onAdImpression() {
        }
    }

    /**
     * Action run when the loading dialog is dismissed or canceled: shows the loaded ad or reports a show failure.
     */

    private class AdLoadOrShowAction(
        private val activity: Activity,
        private val adKey: String,
        private val actName: String,
        private val showOnLoad: Boolean,
        private val rewardCallback: FullScreenLoadAndShowListener
    ) : () -> Unit {
        /**
         * Delegates with the activity, key, name, flag and callback captured at construction, so
         * the later call uses the values that were current when the action was built.
         */
        override fun invoke() {
            showRewardAdOrFail(activity, adKey, actName, showOnLoad, rewardCallback)
        }
    }

    /**
     * Shows the reward ad if it is fully loaded.
     * @param activity The activity context used for displaying the ad.
     * @param adKey The key of the ad in the ad id map.
     * @param actName The activity name for tracking purposes.
     * @param showOnLoad Passed on to the show call for impression tracking.
     * @param rewardCallback A callback to handle ad events such as loading, loaded, and failures.
     */
    @JvmStatic fun showIfLoaded(
        activity: Activity,
        adKey: String,
        actName: String,
        showOnLoad: Boolean,
        rewardCallback: FullScreenLoadAndShowListener
    ) {
        // The dialog is dismissed first even when nothing is stored; with no ad this returns
        // without any callback, unlike showRewardAdOrFail.
        dismissDialogSafely(activity)
        if (adDataModelMap[adKey]?.let { it.mRewardedAd } != null) {
            showLoadedAd(activity, actName, adKey, showOnLoad, rewardCallback)
        }
    }

    /**
     * Shows the loaded reward ad, or reports a show failure when none is loaded.
     */
    @JvmStatic fun showRewardAdOrFail(
        activity: Activity,
        adKey: String,
        actName: String,
        showOnLoad: Boolean,
        rewardCallback: FullScreenLoadAndShowListener
    ) {
        // Clearing isDialogVisible and cancelling the timer here means a timeout can no longer
        // show its failure message once a show decision is made.
        isDialogVisible = false
        cancelCountDownAndDismiss(activity)
        // Exactly one branch runs: a stored ad is shown, otherwise onAdFailToShow is reported.
        if (adDataModelMap[adKey]?.mRewardedAd != null) {
            showLoadedAd(activity, actName, adKey, showOnLoad, rewardCallback)

        }
        else if (adDataModelMap[adKey]?.let { it.mRewardedAd } == null) {
            rewardCallback.onAdFailToShow()
        }
    }

    /**
     * Loads a reward ad before showing it.
     * @param activity The activity context used for displaying the ad.
     * @param actName The activity name for tracking purposes.
     * @param adKey The key of the ad in the ad id map.
     * @param enableAd If true, enables ad loading.
     * @param showOnLoad Passed on to the show call for impression tracking.
     * @param loadingDialog Optional dialog shown while the ad loads.
     * @param rewardCallback A callback to handle ad events such as loading, loaded, and failures.
     * @param isFirstId If true, the first ad id is used, otherwise the back id.
     */

    @JvmStatic fun loadRewardAd(
        activity: Activity,
        actName: String,
        adKey: String,
        enableAd: Boolean,
        showOnLoad: Boolean,
        loadingDialog: Dialog?,
        rewardCallback: FullScreenLoadAndShowListener,
        isFirstId: Boolean
    ) {
        // The model is created before any check, so even a call rejected for no network or ad-free
        // leaves an empty entry for the key.
        if (adDataModelMap[adKey] == null) {
            adDataModelMap[adKey] = RewardedAdDataModel()
        }

        try {
            // Only Wi-Fi or cellular transports count as connected; a null capabilities result or
            // a network with neither transport makes the call report onAdNoInternet.
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            val hasNetwork =
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            // The gates run in the order network, ad-free, enabled; each returns right after its
            // callback, before any dialog is shown.
            if (!hasNetwork) {
                rewardCallback.onAdNoInternet()
                return
            }
            if (AdConfig.isAdFree()) {
                rewardCallback.onAdFree()
                return
            }
            if (!enableAd) {
                rewardCallback.onAdDisable()
                return
            }

            // The dialog is raised only while isDialogVisible is false; showLoadingDialog does not
            // set the flag, which becomes true only where a timer starts below.
            if (!isDialogVisible) {
                showLoadingDialog(activity, actName, adKey, showOnLoad, loadingDialog,rewardCallback)
            }

            // Request branch: runs only when this key is neither loading nor holding an ad. The
            // model is marked loading with status 0 before the asynchronous request, so a second
            // call meanwhile falls into the wait branch.
            if (adDataModelMap[adKey] != null  && !adDataModelMap[adKey]!!.isAdLoading && adDataModelMap[adKey]?.mRewardedAd == null) {
                adDataModelMap[adKey]!!.isAdLoading=true
                adDataModelMap[adKey]!!.isAdStatus = 0
                adDataModelMap[adKey]!!.oldActName = null
                adDataModelMap[adKey]!!.eventName = if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(R.string.ADLIB_CONST_APP)) ADS_REWARD else "${ADS_REWARD}_$adKey"
                // Choosing the id also rewrites the shared event names, f_ for the first id and b_
                // for the back id; a key without an AdConfig entry yields a null id.
                val id = if (isFirstId) {
                    REQUEST = "f_request"
                    FAIL_TO_LOAD = "f_ftl"
                    LOAD = "f_load"
                    SHOW = "f_show"
                    FAIL_TO_SHOW = "f_fts"
                    DISMISS = "f_dismiss"
                    IMPRESSION = "f_impr"
                    CLICK = "f_click"

                    AdConfig.getAdIdModels()[adKey]?.firstId
                } else {
                    REQUEST = "b_request"
                    FAIL_TO_LOAD = "b_ftl"
                    LOAD = "b_load"
                    SHOW = "b_show"
                    FAIL_TO_SHOW = "b_fts"
                    DISMISS = "b_dismiss"
                    IMPRESSION = "b_impr"
                    CLICK = "b_click"

                    AdConfig.getAdIdModels()[adKey]?.backId
                }
                // The request event is logged before the id is checked, so a key without an id
                // still logs a request carrying a null or empty id.
                AdConfig.getEventLogger().invoke(adDataModelMap[adKey]?.eventName?:"", REQUEST, actName, id, null, null,
                    null
                )
                val rewardAdId = id
                // With no id the loading flag is cleared and the dialog dismissed, but no listener
                // method is called and no timer starts.
                if (rewardAdId.isNullOrEmpty()) {
                    if (AdConfig.isLogEnabled()) {
                        Log.w("AdLibrary", "$TAG loadRewardedAd: Ad id not found for $adKey")
                    }
                    adDataModelMap[adKey]!!.isAdLoading = false
                    dismissDialogSafely(activity)
                    return
                }
                val rewardLoadCallback = RewardedAdLoadAndShower(
                    adKey,
                    actName,
                    rewardAdId,
                    isFirstId,
                    activity,
                    enableAd,
                    loadingDialog,
                    rewardCallback
                )
                // The callback carries enableAd, the dialog and the listener so that a first-id
                // failure can call back into this method with the back id.
                RewardedAd.load(
                    activity,
                    rewardAdId,
                    AdRequest.Builder().build(),
                    rewardLoadCallback
                )

                // The timer starts after the request is sent; isDialogVisible also marks a running
                // timer, so a back-id retry or a repeated call does not start a second one.
                if (!isDialogVisible) {
                    val timeoutSeconds = AdConfig.getAdLoadTimeout()
                    countDownTimer = RewardedAdTimeoutTimer(adKey,activity, timeoutSeconds)
                    countDownTimer?.start()
                    isDialogVisible = true
                }
                return
            }
            else if (adDataModelMap[adKey]?.isAdLoading == true && adDataModelMap[adKey]?.mRewardedAd == null) {
                // Wait branch: a load for this key is already running, so no second request is
                // sent; a timer starts only if none is marked as running.
                if (!isDialogVisible) {
                    val timeoutSeconds = AdConfig.getAdLoadTimeout()
                    countDownTimer = RewardedAdTimeoutTimer(adKey,activity, timeoutSeconds)
                    countDownTimer?.start()
                    isDialogVisible = true
                }
                return
            }
            // Ready branch: an ad is already stored, so nothing is loaded and DeferredAdAction is
            // posted on the activity's main looper after 500 ms with the same key, name and
            // callback.
            Handler(activity.mainLooper).postDelayed(
                DeferredAdAction(
                    DEFAULT_FLAG,
                    activity,
                    rewardCallback,
                    adKey,
                    actName,
                    showOnLoad
                ), 500
            )

        } catch (e: Exception) {
            if (AdConfig.isLogEnabled()) {
                Log.e("AdLibrary_error", "loadRewardAd: ${e.message}")
            }
            // Any exception in the checks or the request setup dismisses the dialog and reports
            // onAdException; the timer is left as it is.
            dismissDialogSafely(activity)
            rewardCallback.onAdException()
        }
    }


    /**
     * Returns false from the moment a reward is earned until the reset after dismissal, a failed
     * show or setShouldGiveReward.
     */
    @JvmStatic fun shouldGiveReward() = wantToGiveRewardAfterFullAdViewed
    @JvmStatic fun setShouldGiveReward() {
        wantToGiveRewardAfterFullAdViewed=true
    }

    // Runs the cancel callback only once (prevents duplicate calls)

    @JvmStatic @JvmName("onDevDialogCancel") fun runCancelCallbackOnce(dialogDismissCallBack: () -> Unit) {
        // Both run-once helpers share isNotCanceled, so after one runs, the other and any repeat
        // are skipped until dismissDialogSafely actually dismisses a showing dialog and resets the
        // flag. Java callers see this method as onDevDialogCancel.
        if (!isNotCanceled) {
            isNotCanceled = true
            dialogDismissCallBack()
        }
    }

    // Runs the dismiss callback only once
    @JvmStatic fun runDismissCallbackOnce(dialogDismissCallBack: () -> Unit) {
        // Same guard as the cancel helper, so a cancel followed by a dismiss of one dialog runs
        // only the first callback.
        if (!isNotCanceled) {
            isNotCanceled = true
            dialogDismissCallBack()
        }
    }


    // Safely dismiss dialog if still attached to window
    fun dismissDialogSafely(activity: Activity) {
        try {
            // Dismisses only a showing, window-attached dialog of a live activity; otherwise the
            // field and the run-once flag are left unchanged, and exceptions from dismiss are
            // swallowed.
            if (!activity.isDestroyed && !activity.isFinishing && dialog?.isShowing == true && dialog?.window != null) {
                dialog?.dismiss()
                isNotCanceled = false
                dialog = null
            }
        } catch (e: Exception) {
        }
    }


    // Preload reward ad without showing immediately
    @JvmStatic fun preloadRewardAd(
        activity: Activity,
        actName: String,
        adKey: String,
        rewardCallback: FullScreenLoadListener?,
        isFirstId: Boolean
    ) {
        // Unlike loadRewardAd, the ad-free check comes before the network check, and no dialog,
        // timer or deferred show is involved.
        if (adDataModelMap[adKey] == null) {
            adDataModelMap[adKey] = RewardedAdDataModel()
        }
        try {
            if (AdConfig.isAdFree()) {
                rewardCallback?.onAdFree()
                return
            }

            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            val hasNetwork =
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            if (!hasNetwork) {
                rewardCallback?.onAdNoInternet()
                return
            }

            // If the key is already loading or holding an ad, the call ends here without any
            // callback.
            if (adDataModelMap[adKey] != null && adDataModelMap[adKey]?.isAdLoading == false && adDataModelMap[adKey]?.mRewardedAd == null) {

                adDataModelMap[adKey]?.isAdLoading= true

                adDataModelMap[adKey]!!.isAdStatus = 0
                adDataModelMap[adKey]!!.oldActName = null
                adDataModelMap[adKey]!!.eventName = if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(R.string.ADLIB_CONST_APP)) ADS_REWARD else "${ADS_REWARD}_$adKey"
                val id = if (isFirstId) {
                    REQUEST = "f_request"
                    FAIL_TO_LOAD = "f_ftl"
                    LOAD = "f_load"
                    SHOW = "f_show"
                    FAIL_TO_SHOW = "f_fts"
                    DISMISS = "f_dismiss"
                    IMPRESSION = "f_impr"
                    CLICK = "f_click"

                    AdConfig.getAdIdModels()[adKey]?.firstId
                } else {
                    REQUEST = "b_request"
                    FAIL_TO_LOAD = "b_ftl"
                    LOAD = "b_load"
                    SHOW = "b_show"
                    FAIL_TO_SHOW = "b_fts"
                    DISMISS = "b_dismiss"
                    IMPRESSION = "b_impr"
                    CLICK = "b_click"

                    AdConfig.getAdIdModels()[adKey]?.backId

                }
                adDataModelMap[adKey]!!.isAdLoading = true
                val rewardAdId = id
                // Here a missing id is reported through onAdNoIDFound, and the request event is
                // logged only after the id check, the reverse order of loadRewardAd.
                if (rewardAdId.isNullOrEmpty()) {
                    if (AdConfig.isLogEnabled()) {
                        Log.w("AdLibrary", "$TAG loadRewardedAd: Ad id not found for $adKey")
                    }
                    adDataModelMap[adKey]!!.isAdLoading = false
                    rewardCallback?.onAdNoIDFound()
                    return
                }
                AdConfig.getEventLogger().invoke(adDataModelMap[adKey]?.eventName?:"", REQUEST, actName, id, null, null,
                    null
                )
                // RewardedAdLoader handles the result; on a first-id failure it can call this
                // method again with the back id.
                val rewardPreloadCallback =
                    RewardedAdLoader(activity, adKey, actName, rewardAdId, isFirstId, rewardCallback)
                RewardedAd.load(
                    activity,
                    rewardAdId,
                    AdRequest.Builder().build(),
                    rewardPreloadCallback
                )
            }
        } catch (e: Exception) {
            if (AdConfig.isLogEnabled()) {
                Log.e("AdLibrary_error", "preLoadRewardAd: ${e.message}")
            }
            rewardCallback?.onAdException()
        }
    }


    // Show the loading dialog; its dismiss and cancel both run the same show action once
    private fun showLoadingDialog(
        activity: Activity,
        actName: String,
        adKey: String,
        showOnLoad: Boolean,
        loadingDialog: Dialog?,
        rewardCallback: FullScreenLoadAndShowListener
    ) {

        // A caller-supplied dialog is used when given, otherwise a LoadingDialog; either way it
        // becomes the shared dialog that dismissDialogSafely acts on.
        dialog = loadingDialog ?: LoadingDialog(activity)

        // The same action object is handed to both the dismiss listener and the cancel handler.
        val dismissAction = sms.app.messages.app.message.box.message.me.rewardads.AdLoadOrShowAction(activity, adKey, actName, showOnLoad, rewardCallback)
        dialog?.setOnDismissListener(DialogDismissListener(dismissAction, 0))
        dialog?.setOnCancelListener(
            DialogCancelHandler(dismissAction, 1)
        )
        // The listeners are attached even when the activity is finishing or destroyed, but the
        // dialog is shown only for a live activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog?.show()
        }
    }
    // Show the loaded ad with full-screen callbacks
    fun showLoadedAd(
        activity: Activity,
        actName: String,
        adKey: String,
        profileImpression: Boolean,
        rewardCallback: FullScreenLoadAndShowListener
    ) {
        // Ad-free takes precedence over a stored ad: onAdFree is reported and the stored ad is
        // kept.
        if (AdConfig.isAdFree()) {
            rewardCallback.onAdFree()
            return
        }
        if (adDataModelMap[adKey]?.let { it.mRewardedAd } != null) {
            // A stored ad is shown only while AdViewUtils.isLoadTimeValid accepts its load time,
            // passed as 0 when none was recorded; the full-screen callback is attached before show
            // is called.
            if (AdViewUtils.isLoadTimeValid(adDataModelMap[adKey]?.loadDataTime ?: 0L,
                    1L
                )) {
                adDataModelMap[adKey]!!.mRewardedAd!!.fullScreenContentCallback =
                    RewardedFullScreenCallback(adKey = adKey, actionId = DEFAULT_FLAG, activity = activity, rewardCallback = rewardCallback, actName = actName, profileImpression = profileImpression)
                // The earned-reward listener clears the reward flag; the dismiss callback reads it
                // to report the reward.
                adDataModelMap[adKey]!!.mRewardedAd!!.show(activity) {
                    onUserEarnedReward(it)
                }
            }
            else {
                // A stale ad is dropped and a fresh load starts on the first id, reusing the
                // current shared dialog and passing profileImpression as showOnLoad.
                adDataModelMap[adKey]!!.mRewardedAd = null
                loadRewardAd(activity, actName, adKey, true, profileImpression,dialog,rewardCallback,true)
            }
        } else {
            rewardCallback.onAdFailToShow()
        }
    }

    /**
     * Leaves isDialogVisible unchanged; only the timer finish, showRewardAdOrFail and
     * resetDialogVisible clear it.
     */
    @JvmStatic fun cancelCountDownAndDismiss(activity: Activity) {
        dismissDialogSafely(activity)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Clearing the flag makes the next loadRewardAd raise a dialog and start a new timer again.
     */
    @JvmStatic fun resetDialogVisible() {
        isDialogVisible = false
    }

    /**
     * Only clears the flag; the RewardItem is not read, and the reward is reported later by the
     * dismiss callback as onAdSkip. Java callers see this method as handleReward.
     */
    @JvmStatic @JvmName("handleReward") fun onUserEarnedReward(rewardItem: RewardItem) {
        wantToGiveRewardAfterFullAdViewed = false
    }

    private class RewardedAdLoader(
        private val activity: Activity,
        private val adKey: String,
        private val actName: String,
        private val rewardAdId: String,
        private val isFirstId: Boolean,
        private val rewardCallback: FullScreenLoadListener?
    ) : RewardedAdLoadCallback() {
        /**
         * Captured once at construction in preloadRewardAd, after it made sure the entry exists.
         */
        private  val modelData = adDataModelMap[adKey]
        /**
         * Stores the ad the same way as the interactive path, but tells the listener onAdLoading
         * and then onAdLoaded and touches no dialog or timer.
         */
        override fun onAdLoaded(loadAd: RewardedAd) {
            requireNotNull(modelData)
            modelData.isAdLoading=false
            modelData.oldErrorList.clear()
            rewardCallback?.onAdLoading()
            AdViewUtils.logAdLoad(activity, actName, rewardAdId.toString(), adKey, true, "", "null")
            modelData.oldActName = AdConfig.getActName()
            modelData.mRewardedAd = loadAd
            modelData.adId = rewardAdId
            modelData.isAdStatus = 1
            modelData.adType = RewardedAd::class.java.simpleName
            modelData.loadDataTime = System.currentTimeMillis()
            rewardCallback?.onAdLoaded()
            // The load listener receives the key, whether the first id served the ad, and the ad's
            // paid-event listener converted to a string.
            AdConfig.getAdLoadListener()?.invoke(adKey, isFirstId, "${loadAd.onPaidEventListener}")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            requireNotNull(modelData)
            modelData.isAdLoading = false
            AdViewUtils.logAdLoad(activity, actName, rewardAdId.toString(), adKey, true, "", loadAdError.code.toString())

            rewardCallback?.onAdLoading()
            modelData.oldActName = AdConfig.getActName()
            if (!modelData.oldErrorList.contains(loadAdError.code)) {
                modelData.oldErrorList.add(loadAdError.code)
            }
            modelData.isAdStatus = 0
            // The listener hears onAdFailToLoad on every failure, first or back id, before any
            // back-id preload starts.
            rewardCallback?.onAdFailToLoad()
            AdConfig.getAdFailListener().invoke(adKey, isFirstId , loadAdError)

            if (isFirstId) {
                if (AdConfig.isLogEnabled()) {
                    if (loadAdError.code == 3) {
                        Log.e("AdLibrary", "First id: No Fill Received $adKey $rewardAdId")
                    } else {
                        Log.e(
                            "AdLibrary",
                            "First id Failed to load Reward Ad: $adKey [$rewardAdId]: ${loadAdError.message}"
                        )
                    }
                }
                // onAdBackFill is sent only when back ids are allowed and reload-on-dismiss is
                // off, while the back-id preload below depends only on allow-back-id.
                if (!AdConfig.getReload_on_dismiss() && AdConfig.getAllow_back_id()) {
                    rewardCallback?.onAdBackFill()
                }
                if (AdConfig.getAllow_back_id()) {
                    preloadRewardAd(activity, actName, adKey, rewardCallback, false)
                }
            } else {
                // A back-id failure only logs, so a preload chain makes at most two requests.
                if (AdConfig.isLogEnabled()) {
                    if (loadAdError.code == 3) {
                        Log.e("AdLibrary", "Second id: No Fill Received $adKey $rewardAdId")
                    } else {
                        Log.e(
                            "AdLibrary",
                            "Second id Failed to load Reward Ad: $adKey [$rewardAdId]: ${loadAdError.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * These getters return the event names set by the most recent load or preload that passed its
     * gate, for any key; before any such call they hold the f_ names.
     */
    @JvmStatic fun getLoadEvent() = LOAD

    @JvmStatic fun getShowEvent() = SHOW

    @JvmStatic fun getFailToShowEvent() = FAIL_TO_SHOW

    @JvmStatic fun getImpressionEvent() = IMPRESSION

    @JvmStatic fun getFailToLoadEvent() = FAIL_TO_LOAD

    @JvmStatic fun getDismissEvent() = DISMISS

    @JvmStatic fun getClickEvent() = CLICK
}
