/*
 * Acts as one entry point through which an app configures and drives its ads. Most methods pass
 * their arguments straight on to helper objects such as NativeAdLoader, BannerAdManager,
 * BannerAds, AdLoader2, InterstitialAds, RewardAdHelper and RewardedInterstitialAdManager, or
 * write values into the shared AdConfig and AdClickState holders. The setters return the
 * controller so calls can be chained after with(). Because those holders are global, a value must
 * be set before any load or show call that reads it. Calls that need the application cast it to
 * AppOpenApplication, and when the cast fails they do nothing or report false. A few methods do
 * real work here: the splash flow checks ad-free state and connectivity before loading and
 * starting SplashAdTimer, and the in-list banner and native show methods put views cached in
 * AdDataModel into a frame.
 */
package com.selrabex.common.utilities.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callback.AdRequestConfig
import sms.app.messages.app.message.box.message.me.content.ColorUtils
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication
import sms.app.messages.app.message.box.message.me.ads.SplashAdTimer
import sms.app.messages.app.message.box.message.me.banner.BannerAdManager
import sms.app.messages.app.message.box.message.me.ads2.AdLoader2
import sms.app.messages.app.message.box.message.me.ads2.BannerAds
import sms.app.messages.app.message.box.message.me.adload.AdLoadRelay
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAds
import sms.app.messages.app.message.box.message.me.rewardads.RewardAdHelper
import sms.app.messages.app.message.box.message.me.adevents.NativeAdBinder
import sms.app.messages.app.message.box.message.me.adevents.NativeAdLoader
import sms.app.messages.app.message.box.message.me.adevents.NativeAdViewPopulator
import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.openad.OpenAdUtils as AdClickState
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

/**
 * Controller class for all ad-related operations
 */
@Keep
class AdModuleController {

    /**
     * The controller holds no fields of its own, so the single instance only routes calls; all
     * lasting state lives in AdConfig and AdClickState.
     */
    @Keep
    companion object {
        /**
         * Built on first access through lazy, which synchronizes by default, so concurrent first
         * calls get the same object.
         */
        private val instance: AdModuleController by lazy { AdModuleController() }

        /**
         * Returns that one shared instance; every caller works against the same global
         * configuration whichever reference it holds.
         */
        fun with(): AdModuleController = instance

        /**
         * Hands the Ad Inspector's close result to the caller's callback: the error message and
         * code, both null when the inspector opened without error.
         */
        @JvmStatic
        fun invokeInspectorCallback(callBack: ((String?, Int?) -> Unit)?, error: AdInspectorError?) {
            // Nothing runs when callBack is null; loadAdOpenInspector builds the same two values
            // inline instead of calling this.
            callBack?.invoke(error?.message, error?.code)
        }
    }

    /**
     * Only checks for a cached banner view on the model; activity is never read, and a null model
     * counts as no banner.
     */
    fun bannerAvailable(activity: Activity, dataWithNativeAd: AdDataModel?): Boolean {
        return dataWithNativeAd?.mAdView != null
    }

    /**
     * If the application is not an AppOpenApplication, nothing happens and callBack is never
     * invoked, so a caller waiting on it would wait forever.
     */
    fun initializeMobileAds(activity: Activity, isAdFree: Boolean, callBack: ((Boolean) -> Unit)? = null) {
        (activity.application as? AppOpenApplication)?.initializeMobileAds(activity, isAdFree, callBack)
    }

    /**
     * keyForAdIDFromNativeAdIdModelMap defaults to the ADLIB_CONST_APP string resource, the same
     * default that showNative and the other keyed methods in this class use.
     */
    fun preLoadNative(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        wantToPreload: Boolean = true,
        wantUsedBackId: Boolean = true,
        wantToDestroyWhenAdGotShown: Boolean = true,
        nativeAdListener: NativeAdListener? = null
    ) {
        // Arguments go through unchanged and in the order they are declared.
        NativeAdLoader.preloadNativeAd(context, actName, keyForAdIDFromNativeAdIdModelMap, wantToPreload, wantUsedBackId, wantToDestroyWhenAdGotShown, nativeAdListener)
    }

    /**
     * The forwarded order differs from the declared order: nativeAdFrameLayout goes before
     * customAdditionalAdView, and the key before the listener.
     */
    fun showNative(
        activity: Activity,
        actName: String,
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        isShimmerVisible: Boolean = true,
        wantToUsePreloaded: Boolean = true,
        wantToReloadAgainIfPreloadedGotFailed: Boolean = true,
        wantToDestroyWhenAdGotShown: Boolean = true,
        customAdditionalAdView: ViewGroup,
        pairWH: Pair<Int, Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        nativeAdListener: NativeAdListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP)
    ) {
        NativeAdLoader.showNativeAd(
            activity,
            actName,
            isAdEnable,
            wantToUseBackId,
            isShimmerVisible,
            wantToUsePreloaded,
            wantToReloadAgainIfPreloadedGotFailed,
            wantToDestroyWhenAdGotShown,
            nativeAdFrameLayout,
            customAdditionalAdView,
            pairWH,
            keyForAdIDFromNativeAdIdModelMap,
            nativeAdListener
        )
    }

    /*******   Banner Ad Code Util   *******/

    fun setBannerAdExtraVariableAsNull() {
        // Clears the extra banner slot that getExtraBannerAdView, loadPreBanner and
        // loadPreBannerWithoutRemove read.
        BannerAdManager.clearAdViewExtra()
    }

    fun destroyOtherBannerAd() {
        // Acts on BannerAds, the same object that loadOtherBanner, pauseOtherBannerAd and
        // resumeOtherBannerAd use, not on BannerAdManager.
        BannerAds.destroy()
    }

    /*******   Permanent Controller   *******/

    fun setIsAppAdFree(isAppAdFree: Boolean): AdModuleController {
        // AdConfig is process-wide, so the flag applies to any later call from anywhere that reads
        // it, not just to this instance.
        AdConfig.isAppAdFree = isAppAdFree

        // Returning this lets configuration chain, for example
        // with().setIsAppAdFree(false).setIsProductionMode(true).setBackIdRequired(true).
        return this
    }

    fun setIsProductionMode(value: Boolean): AdModuleController {
        // Stored globally in AdConfig like the other switches; it has no effect on anything
        // already loaded by this class.
        AdConfig.isProductionMode = value

        return this
    }

    fun setBackIdRequired(isBackIdRequired: Boolean): AdModuleController {
        // Read by the ad helpers when they decide on a back ID; the per-call wantToUseBackId flags
        // are passed to them separately.
        AdConfig.isBackIdRequired = isBackIdRequired

        return this
    }

    /*******   Open Ad   *******/

    fun setOpenAdEventCallback(eventCallback: (String, String, Activity, String, String, String) -> Unit): AdModuleController {
        // The callback takes five strings and the current Activity; this class only stores it and
        // never calls it.
        AdClickState.openAdEventCallback = eventCallback

        return this
    }

    fun setOpenAdPreventedActivity(activityList: ArrayList<Class<*>>): AdModuleController {
        // Passes the activity class list to AdClickState; the controller keeps no copy of its own.
        AdClickState.openAdPreventedActivity = activityList

        return this
    }

    fun setWantToShowLogOfOpenAd(wantToShowLogOfOpenAd: Boolean): AdModuleController {
        // Logging switch for the open-ad code, kept in AdClickState next to the other open-ad
        // flags.
        AdClickState.wantToShowLogOfOpenAd = wantToShowLogOfOpenAd

        return this
    }

    fun setControlOnPreventOpenAdForSystemDialogAndShare(value: Boolean): AdModuleController {
        // Sets the field directly, while the matching getter below goes through an AdClickState
        // function rather than reading this field.
        AdClickState.controlOnPreventOpenAdForSystemDialogAndShare = value

        return this
    }

    fun getPreventOpenAdForSystemDialogAndShare(): Boolean {
        // Returns whatever AdClickState's getter computes, which need not be exactly the value
        // last set above.
        return AdClickState.getPreventOpenAdForSystemDialogAndShare()
    }

    /**
     * Acts only when the application is an AppOpenApplication; isAdFree and
     * wantToShowOpenAdInAppResume pass through unchanged.
     */
    fun loadOpenAdData(activity: Activity, isAdFree: Boolean, wantToShowOpenAdInAppResume: Boolean) {
        (activity.application as? AppOpenApplication)?.initAppOpenAdManager(isAdFree, wantToShowOpenAdInAppResume)
    }

    /**
     * Passes null as the second argument, so no per-load callback is supplied; use
     * setOpenAdFinishedListener to observe the result.
     */
    fun loadOpenAd(activity: Activity) {
        (activity.application as? AppOpenApplication)?.loadAppOpenAd(activity, null)
    }

    fun getOpenAdEnableInOnResume(): Boolean {
        // Read through AdClickState, paired with setOpenAdEnableInOnResume below.
        return AdClickState.getOpenAdEnableInOnResume()
    }

    fun setOpenAdEnableInOnResume(openAdEnableInOnResume: Boolean): AdModuleController {
        // Unlike most setters here, this one calls a setter function on AdClickState instead of
        // assigning a property.
        AdClickState.setOpenAdEnableInOnResume(openAdEnableInOnResume)

        return this
    }

    fun getShowOpenAdAnyTime(): Boolean {
        // Paired with setShowOpenAdAnyTime below, which writes the same AdClickState value.
        return AdClickState.getShowOpenAdAnyTime()
    }

    /**
     * Unlike the other setters, this returns Unit, so it cannot sit in the middle of a chain.
     */
    fun setShowOpenAdAnyTime(setShowOpenAdAnyTime: Boolean) {
        AdClickState.setShowOpenAdAnyTime(setShowOpenAdAnyTime)
    }

    fun getCanShowOpenAd(): Boolean {
        // Paired with setCanShowOpenAd; both go through AdClickState functions.
        return AdClickState.getCanShowOpenAd()
    }

    fun setCanShowOpenAd(valueOfOpenAd: Boolean): AdModuleController {
        // Returns this so it can be chained like the configuration setters.
        AdClickState.setCanShowOpenAd(valueOfOpenAd)
        return this
    }

    /**
     * Silently ignored when the application is not an AppOpenApplication, in which case the
     * listener is never called.
     */
    fun setOpenAdFinishedListener(activity: Activity, fullScreenShowListener: FullScreenShowListener) {
        (activity.application as? AppOpenApplication)?.setFullScreenShowListener(fullScreenShowListener)
    }

    fun isOpenAdLoaded(application: Application): Boolean {
        // Takes the Application directly instead of an Activity; the elvis operator turns a failed
        // cast into false.
        return (application as? AppOpenApplication)?.isAppOpenAdAvailable() ?: false
    }

    fun isOpenAdVisible(activity: Activity): Boolean {
        // Comparing with true turns the null from a failed cast into false.
        return (activity.application as? AppOpenApplication)?.isShowingAppOpenAd() == true
    }

    /**
     * Does nothing when the application is not an AppOpenApplication.
     */
    fun makeAppOpenManagerNull(activity: Activity) {
        (activity.application as? AppOpenApplication)?.releaseAppOpenAdManager()
    }

    /*******   Other Screens Ad   *******/

    fun setInterstitialAdNull(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // Differs from setInterstitialAdNullAndRemoveKey only in calling clearAd instead of
        // removeAd on InterstitialAds.
        InterstitialAds.clearAd(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun setInterstitialAdNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // Calls removeAd on InterstitialAds for the key, where setInterstitialAdNull calls
        // clearAd.
        InterstitialAds.removeAd(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun setValueOfMapAsNullInPreloadedNativeAdMap() {
        // Applies to all preloaded native entries at once; the two methods below act on a single
        // key.
        NativeAdLoader.clearPreloadedAds()
    }

    fun setNativeAdObjectAsNullObjectInPreloadedNativeAdMap(keyForAdIDFromNativeAdIdModelMap: String) {
        // Calls clearNativeAd for one key, while removeKeyFromPreloadedNativeAdMap calls
        // removeDestroyableAd.
        NativeAdLoader.clearNativeAd(keyForAdIDFromNativeAdIdModelMap)
    }

    fun removeKeyFromPreloadedNativeAdMap(keyForAdIDFromNativeAdIdModelMap: String) {
        // Goes through NativeAdLoader.removeDestroyableAd for the given key.
        NativeAdLoader.removeDestroyableAd(keyForAdIDFromNativeAdIdModelMap)
    }

    fun getNativeADItemIsLoaded(item: AdDataModel): Boolean {
        // Like bannerAvailable, this only checks that an object is cached; age is ignored, unlike
        // showNativeAdInList, which also checks loadedTime.
        return item.mNativeAd != null
    }

    fun isAdFailedToLoad(keyForAdIDFromInterstitialAdIdModelMap: String): Int {
        // Returns the raw integer from InterstitialAds.getAdStatus, not a Boolean as the is prefix
        // might suggest.
        return InterstitialAds.getAdStatus(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        // The same check that showFullScreenAd uses to decide between showing at once and loading
        // first.
        return InterstitialAds.isAdLoaded(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun pauseOtherBannerAd() {
        // Pauses through BannerAds, the holder that loadOtherBanner fills.
        BannerAds.pause()
    }

    fun resumeOtherBannerAd() {
        // Counterpart of pauseOtherBannerAd on the same BannerAds object.
        BannerAds.resume()
    }

    fun getExtraBannerAdView(): Boolean {
        // Reads the extra banner view kept by BannerAdManager.
        val view = BannerAdManager.getAdViewExtra()
        // True means there is no extra banner view, so the method reports absence rather than
        // presence.
        return view == null
    }

    fun loadPreBanner(activity: Activity, flAd: FrameLayout) {
        // Empties the frame first, so the extra banner becomes its only child.
        flAd.removeAllViews()
        if (flAd.childCount > 0) {
            flAd.removeView(BannerAdManager.getAdViewExtra())
        }

        // addView throws if the extra view is null or still has another parent, and nothing in
        // this method catches that.
        flAd.addView(BannerAdManager.getAdViewExtra())
        // After the view is attached, flAd.post queues destroyExtraAd to run on a later pass of
        // the frame's message queue, not inside this call.
        if (flAd.childCount > 0) {
            flAd.post {
                BannerAdManager.destroyExtraAd(activity)
            }
        }
    }

    fun loadPreBannerWithoutRemove(flAd: FrameLayout) {
        // Any exception from clearing or adding, such as the extra view still having another
        // parent, is swallowed, and nothing is reported.
        try {
            flAd.removeAllViews()
            // Unlike loadPreBanner, this never queues destroyExtraAd afterwards.
            flAd.addView(BannerAdManager.getAdViewExtra())
        } catch (_: Exception) {}
    }

    fun setOtherBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // Kept in AdConfig for the other-banner path used by loadOtherBanner.
        AdConfig.otherBannerAdIdModel = adIdModel

        return this
    }

    fun loadAdOpenInspector(activity: Activity, wantToSetInspector: Boolean, callBack: ((String?, Int?) -> Unit)? = null): AdModuleController {
        // With an empty deviceTestAdIds list, nothing happens at all: no request configuration, no
        // inspector and no callback.
        if (AdConfig.deviceTestAdIds.isNotEmpty()) {
            // Registers the configured test device IDs with the Mobile Ads SDK before any
            // inspector is opened.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(AdConfig.deviceTestAdIds).build()
            )
            if (wantToSetInspector) {
                // The SDK hands over a null error when the inspector closes without error, so both
                // callback values are null in that case.
                MobileAds.openAdInspector(activity) { error ->
                    callBack?.invoke(error?.message, error?.code)
                }
            }
        }
        // Returns this whether or not the inspector was opened, so the call can still be chained.
        return this
    }

    fun setEvents(eventCallback: ((eventCategory: String, eventAction: String, eventLabel: String, adNetwork: String, id: String, roundedEcpm: String, currencyCode: String) -> Unit)): AdModuleController {
        // The callback takes seven strings; this class only stores it in AdConfig and never calls
        // it.
        AdConfig.events = eventCallback

        return this
    }

    fun setEventsBundle(eventCallback: ((eventCategory: String, eventAction: String, iMillis: Long, adNetwork: String, adEnumType: Int, validIds: String) -> Unit)): AdModuleController {
        // Stores the bundle-style callback, which takes a Long and an Int among its arguments;
        // this class never calls it.
        AdConfig.eventsBundle = eventCallback

        return this
    }

    fun setNativeAdIdModelMap(adIdModel: Map<String, AdIdModel>): AdModuleController {
        // Replaces the whole native ID map in AdConfig rather than merging into it.
        AdConfig.nativeAdIdModelMap = adIdModel

        return this
    }

    fun setSplashOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // Stored separately from openAdIdModel below, which is set through setOpenAdIdModel.
        AdConfig.splashOpenAdIdModel = adIdModel

        return this
    }

    fun setSplashBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // Splash banner IDs are kept apart from bannerAdIdModelMap.
        AdConfig.splashBannerAdIdModel = adIdModel

        return this
    }

    fun setOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // The general open-ad ID model, separate from the splash one.
        AdConfig.openAdIdModel = adIdModel

        return this
    }

    fun setFullScreenAdDialogData(activity: Activity, dialogRootColor: Int? = null, textStyle: Int? = null,
                                  progressBarColor: Int? = null, drawableForVideoColor: Int? = null, drawableForVideoIcon: Int? = null): AdModuleController {
        // Builds a five-entry map whose keys are the ADLIB_CONST_DIALOG_* string resources. An
        // argument left out still gets its key, with a null value, so readers see a key holding
        // null rather than a missing key.
        AdConfig.fullScreenAdDialogData = mapOf(
            activity.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE) to textStyle,
            activity.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR) to dialogRootColor,
            activity.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO) to drawableForVideoIcon,
            activity.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO_COLOR) to drawableForVideoColor,
            activity.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR) to progressBarColor
        )

        // The activity is used only to resolve the key strings and is not stored.
        return this
    }

    fun setDeviceTestAdIds(testDeviceAdIDList: ArrayList<String>): AdModuleController {
        // loadAdOpenInspector reads this list, and an empty list makes it do nothing.
        AdConfig.deviceTestAdIds = testDeviceAdIDList

        return this
    }

    fun setInterstitialAdIdModelMap(adIdModelMap: Map<String, AdIdModel>): AdModuleController {
        // Replaces the whole interstitial ID map held in AdConfig.
        AdConfig.interstitialAdIdModelMap = adIdModelMap

        return this
    }

    fun setFullScreenTimeOutDuration(value: Long): AdModuleController {
        // Stored as given in AdConfig; no range check is made here.
        AdConfig.fullScreenTimeOutDuration = value

        return this
    }

    fun setBannerAdIdModelMap(map: Map<String, AdIdModel>): AdModuleController {
        // Replaces the whole banner ID map held in AdConfig.
        AdConfig.bannerAdIdModelMap = map

        return this
    }

    fun setRewardAdIdsMap(map: Map<String, AdIdModel>): AdModuleController {
        // The map for reward ads, as opposed to the rewarded-interstitial map below.
        AdConfig.rewardAdIdsMap = map

        return this
    }

    fun setRewardIntAdIdModelMap(map: Map<String, AdIdModel>): AdModuleController {
        // Note that the AdConfig property is named rewardIntAdIdModel, although it holds a map.
        AdConfig.rewardIntAdIdModel = map

        return this
    }

    /*******   Methods of Activity for Ad Load and Show   *******/

    fun preLoadFullScreenAd(
        activity: Activity,
        actName: String,
        preloadAdType: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        wantToPreload: Boolean = true,
        fullScreenLoadListener: FullScreenLoadListener? = null
    ) {
        // getAdType turns the preloadAdType string into an integer that is compared with the
        // OPTION_AD_TYPE_* integer resources. Any other value, banner and native types included,
        // falls to else: nothing loads and the listener is never called.
        when (AdViewUtils.getAdType(activity, preloadAdType)) {
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL) -> {
                // false fills the slot that loadInterstitialAd below uses for isFromSplash, so a
                // preload here is never treated as a splash load.
                InterstitialAds.loadInterstitialAd(activity, actName, keyForAdIDFromAdIdModelMap, false, wantToPreload, fullScreenLoadListener)
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD) -> {
                // Reward preloads get the listener and a fixed trailing true, with no
                // wantToPreload flag.
                RewardAdHelper.preloadRewardAd(activity, actName, keyForAdIDFromAdIdModelMap, fullScreenLoadListener, true)
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL) -> {
                // Same shape as the reward branch, but sent to RewardedInterstitialAdManager.
                RewardedInterstitialAdManager.preLoadRewardAd(activity, actName, keyForAdIDFromAdIdModelMap, fullScreenLoadListener, true)
            }

            else -> {}
        }
    }

    fun showFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adControlType: String,
        isAdEnable: Boolean = true,
        wantToPreload: Boolean = true,
        isLastAd: Boolean = false,
        adLoadingDialog: Dialog? = null,
        fullScreenLoadAndShowListener: FullScreenLoadAndShowListener
    ) {
        // Same type resolution as preLoadFullScreenAd; an unmatched type does nothing and leaves
        // fullScreenLoadAndShowListener uncalled.
        when (AdViewUtils.getAdType(activity, adControlType)) {
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL) -> {
                // Wraps the caller's listener in an AdRequestConfig with 0 as its second argument;
                // the same wrapper is used whether the ad is shown now or after a load.
                val fullScreenShowListener = AdRequestConfig(fullScreenLoadAndShowListener, 0)
                // An interstitial already loaded for the key is shown at once; otherwise a load
                // starts with AdLoadRelay as its listener, carrying the activity, key, isAdEnable,
                // isLastAd and the wrapper.
                if (InterstitialAds.isAdLoaded(keyForAdIDFromAdIdModelMap)) {
                    InterstitialAds.showInterstitialAd(
                        activity, actName, keyForAdIDFromAdIdModelMap, false, wantToPreload, isAdEnable, isLastAd, fullScreenShowListener)
                } else {
                    InterstitialAds.loadInterstitialAd(
                        activity, actName, keyForAdIDFromAdIdModelMap, false, wantToPreload,
                        AdLoadRelay(fullScreenLoadAndShowListener, activity, actName, keyForAdIDFromAdIdModelMap, isAdEnable, isLastAd, fullScreenShowListener)
                    )
                }
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD) -> {
                // Reward types receive adLoadingDialog and the caller's listener directly; this
                // class makes no already-loaded check for them.
                RewardAdHelper.loadRewardAd(activity, actName, keyForAdIDFromAdIdModelMap, isAdEnable, wantToPreload, adLoadingDialog, fullScreenLoadAndShowListener, true)
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL) -> {
                // Handled like the reward branch, but by RewardedInterstitialAdManager.
                RewardedInterstitialAdManager.loadRewardAd(activity, actName, keyForAdIDFromAdIdModelMap, isAdEnable, wantToPreload, adLoadingDialog, fullScreenLoadAndShowListener, true)
            }
            else -> {}
        }
    }

    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isFromSplash: Boolean = false,
        wantToLoadBackId: Boolean = true,
        isAdEnable: Boolean = true,
        fullScreenLoadListener: FullScreenLoadListener? = null
    ) {
        // When isAdEnable is false, nothing is requested and only onAdDisable is reported, if a
        // listener exists.
        when (isAdEnable) {
            true -> {
                InterstitialAds.loadInterstitialAd(
                    activity,
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    isFromSplash,
                    wantToLoadBackId,
                    fullScreenLoadListener
                )
            }
            false -> {
                fullScreenLoadListener?.onAdDisable()
            }
        }
    }

    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isFromSplash: Boolean = false,
        wantToLoadBackId: Boolean = true,
        isAdEnable: Boolean = true,
        wantToPreload: Boolean = false,
        fullScreenShowListener: FullScreenShowListener
    ) {
        // Unlike loadInterstitialAd, isAdEnable is not checked here; it is passed on for
        // InterstitialAds to handle.
        InterstitialAds.showInterstitialAd(
            activity,
            actName,
            keyForAdIDFromInterstitialAdIdModelMap,
            isFromSplash,
            wantToLoadBackId,
            isAdEnable,
            wantToPreload,
            fullScreenShowListener
        )
    }

    /**
     * When online, loads the splash banner (unless the splash ad is an app-open ad) and the
     * interstitial, then starts the splash timer; when offline, reports no internet after
     * [delayTimeIfAdIsNotEnable].
     */
    fun showInterstitialAndBannerSplash(
        activity: Activity,
        actName: String,
        delayTime: Long,
        splashAdType: String,
        isBannerEnable: Boolean = true,
        keyForAdIDFromInterstitialAdIdModelMap: String,
        keyForAdIDForBannerAdIdModelMap: String,
        wantToUseBackId: Boolean = true,
        bannerAdFrameLayout: FrameLayout?,
        delayTimeIfAdIsNotEnable: Long = 2000L,
        adLoadInterstitialListener: FullScreenLoadListener? = null,
        bannerAdListener: BannerAdListener? = null,
        adShowInterstitialListener: FullScreenShowListener
    ) {
        // Reads AdConfig.isAdFree. When it is set, onAdFree is reported at once, and no network
        // check, load or timer runs.
        if (!AdConfig.isAdFree) {
            // A device counts as online only if the active network has Wi-Fi or cellular
            // transport. A null network, meaning no active network, or one with neither transport
            // takes the offline branch.
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            ) {
                // Resolved once, then used for both checks below and handed to SplashAdTimer.
                val adType = AdViewUtils.getAdType(activity, splashAdType)
                // The banner is skipped for app-open splash ads and when no frame is given; for
                // every other type it loads alongside.
                if (adType != activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)
                    && bannerAdFrameLayout != null
                ) {
                    // isBannerEnable becomes isAdEnable, and loadBanner's defaults fill the rest:
                    // adaptive banner, not collapsible, no shimmer, not the extra slot.
                    loadBanner(
                        activity,
                        actName,
                        isAdEnable = isBannerEnable,
                        bannerAdFrameLayout = bannerAdFrameLayout,
                        keyForAdIDFromBannerAdIdModelMap = keyForAdIDForBannerAdIdModelMap,
                        wantToUseBackId = wantToUseBackId,
                        bannerAdListener = bannerAdListener
                    )
                }
                // Only the interstitial type starts a full-screen load here; no other type loads
                // anything in this method before the timer starts.
                if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
                    // The back ID is forced to true for the interstitial, so wantToUseBackId only
                    // affects the banner.
                    loadInterstitialAd(
                        activity,
                        actName,
                        keyForAdIDFromInterstitialAdIdModelMap,
                        isFromSplash = true,
                        wantToLoadBackId = true,
                        fullScreenLoadListener = adLoadInterstitialListener
                    )
                }
                // The timer gets this controller, the resolved adType and the interstitial key,
                // and it starts right after the load requests are issued, not after they finish.
                SplashAdTimer(
                    delayTime, adType, activity, keyForAdIDFromInterstitialAdIdModelMap, this, actName,
                    adShowInterstitialListener
                ).start()
            } else {
                // Looper.myLooper()!! needs a looper on the calling thread, which the main thread
                // has; on a thread without one this throws. With the default delay, onAdNoInternet
                // fires 2000 ms later.
                Handler(Looper.myLooper()!!).postDelayed({
                    adShowInterstitialListener.onAdNoInternet()
                }, delayTimeIfAdIsNotEnable)
            }
        } else {
            // Ad-free reports onAdFree straight away, with no delay.
            adShowInterstitialListener.onAdFree()
        }
    }

    /**
     * Can fill a list model: dataItem and position, which defaults to -1, go to BannerAdManager
     * together with commonAdModelListener.
     */
    fun loadBannerAdWithObject(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        isForExtraVariable: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        bannerAdListener: BannerAdListener? = null,
        dataItem: AdDataModel? = null,
        position: Int = -1,
        commonAdModelListener: CommonAdModelListener? = null
    ) {
        // The leading true is a fixed argument; the rest are forwarded in order, with the key
        // moved ahead of bannerAdControl.
        BannerAdManager.loadBannerAdWithModel(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isCollapsible,
            isAdEnable,
            wantToUseBackId,
            isForExtraVariable,
            bannerAdFrameLayout,
            isShimmerVisible,
            bannerAdListener,
            dataItem,
            position,
            commonAdModelListener
        )
    }

    /**
     * Defaults are adaptive banner from ADLIB_CONST_ADAPTIVE_BANNER, the app key, no shimmer and
     * the back ID on, and showInterstitialAndBannerSplash relies on them.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        isForExtraVariable: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        wantToUseBackId: Boolean = true,
        bannerAdListener: BannerAdListener? = null
    ) {
        // Same target as the banner branch of showBannerOrNativeAd, which passes its adType string
        // as the banner control.
        BannerAdManager.loadBannerAd(
            activity,
            actName,
            bannerAdControl,
            isCollapsible,
            isAdEnable,
            isForExtraVariable,
            bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap,
            isShimmerVisible,
            wantToUseBackId,
            bannerAdListener
        )
    }

    /**
     * Goes to BannerAds rather than BannerAdManager; destroyOtherBannerAd, pauseOtherBannerAd and
     * resumeOtherBannerAd act on the same object.
     */
    fun loadOtherBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        bannerAdListener: BannerAdListener? = null
    ) {
        // The leading true is a fixed argument, and the key is moved ahead of bannerAdControl.
        BannerAds.loadBanner(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isAdEnable,
            wantToUseBackId,
            bannerAdFrameLayout,
            bannerAdListener
        )
    }

    /**
     * No frame layout is passed, so this call places nothing on screen itself; the result reaches
     * the caller only through bannerAdListener.
     */
    fun loadBannerAdview(
        activity: Activity,
        actName: String,
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        bannerAdListener: BannerAdListener? = null
    ) {
        // Handled by loadSquareBannerAd with a fixed leading true.
        BannerAdManager.loadSquareBannerAd(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            isAdEnable,
            wantToUseBackId,
            bannerAdListener
        )
    }

    /**
     * maxHeightIfInlineAdaptiveAd defaults to 50 and may be null; it is passed to AdLoader2
     * together with the frame.
     */
    fun loadInlineBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        maxHeightIfInlineAdaptiveAd: Int? = 50,
        isShimmerVisible: Boolean = false,
        bannerAdListener: BannerAdListener? = null
    ) {
        // Inline banners go through AdLoader2, not BannerAdManager.
        AdLoader2.loadBannerAds(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            isAdEnable,
            wantToUseBackId,
            bannerAdFrameLayout,
            maxHeightIfInlineAdaptiveAd,
            isShimmerVisible,
            bannerAdListener
        )
    }

    /**
     * List variant with no frame; maxHeightIfInlineAdaptiveAd has no default, so callers must
     * supply a value or null.
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        bannerAdListener: BannerAdListener? = null,
        dataWithBannerInlineAd: AdDataModel? = null,
        position: Int = -1,
        maxHeightIfInlineAdaptiveAd: Int?,
        commonAdModelListener: CommonAdModelListener? = null
    ) {
        // Forwards the list model and position so the loader can report through
        // commonAdModelListener.
        AdLoader2.loadInlineBannerAdsInList(
            true,
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            isAdEnable,
            wantToUseBackId,
            bannerAdListener,
            dataWithBannerInlineAd,
            position,
            maxHeightIfInlineAdaptiveAd,
            commonAdModelListener
        )
    }

    /**
     * Shows a cached banner without shimmer; actName is accepted but not passed on.
     */
    fun showBannerAdWithObjects(
        activity: Activity,
        actName: String,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean,
        bannerAdFrameLayout: FrameLayout,
        bannerAdListener: BannerAdListener?
    ) {
        // Passes isShimmerVisible false and a null height, so only the cached ad view is added,
        // and the frame is not cleared first.
        showInlineBannerAdsInList(activity, dataWithNativeAd, isAdEnable, bannerAdFrameLayout, false, null, bannerAdListener)
    }

    fun showInlineBannerAdsInList(
        activity: Activity,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        isShimmerVisible: Boolean = true,
        maxHeightIfInlineAdaptiveAd: Int?,
        bannerAdListener: BannerAdListener?
    ) {
        // Any exception inside, for example from addView on a view that cannot be attached, is
        // turned into onAdException.
        try {
            var shimmerView: AdLoaderView? = null
            if (isShimmerVisible) {
                // A null height falls back to 50. The placeholder height is that many dp in
                // pixels: 50 at density 2.75 gives (137.5).toInt() = 137 px.
                val maxHeight = maxHeightIfInlineAdaptiveAd ?: 50
                shimmerView = AdLoaderView(activity)
                val shimmerParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                shimmerParams.gravity = Gravity.CENTER_HORIZONTAL
                shimmerView.layoutParams = shimmerParams
                // Placeholder sized to the expected ad height while the shimmer runs
                val placeholder = View(activity)
                val placeholderParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (maxHeight * activity.resources.displayMetrics.density).toInt()
                )
                placeholderParams.gravity = Gravity.CENTER_HORIZONTAL
                placeholder.setBackgroundColor(ColorUtils.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                placeholder.layoutParams = placeholderParams
                shimmerView.addView(placeholder)
                // prepareAdFrame runs before the frame is cleared, so the shimmer ends up as the
                // frame's only child.
                AdViewUtils.prepareAdFrame(bannerAdFrameLayout)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(shimmerView)
                shimmerView.startShimmer()
            }
            // Without shimmer the frame is never cleared, so the ad view is added beside any
            // children the frame already has.
            if (isAdEnable) {
                if (!AdConfig.isAdFree) {
                    // With no cached view, no listener is called and any shimmer keeps running.
                    if (dataWithNativeAd?.mAdView != null) {
                        val mAdView = dataWithNativeAd.mAdView
                        // A view can have only one parent, so the cached ad view is detached from
                        // its previous container before this frame takes it.
                        if (mAdView?.parent != null) {
                            (mAdView.parent as ViewGroup).removeView(mAdView)
                        }
                        bannerAdFrameLayout.addView(mAdView)
                        // The shimmer is stopped and passed to hideView but is not removed from
                        // the frame, so it stays as a sibling of the ad view.
                        if (isShimmerVisible) {
                            shimmerView?.stopShimmer()
                            if (shimmerView != null) {
                                AdViewUtils.hideView(shimmerView)
                            }
                        }
                        // onAdLoad is reported only after the cached view has been attached.
                        bannerAdListener?.onAdLoad()
                    }
                } else {
                    // The ad-free and disabled cases both report onAdDisable, and any shimmer
                    // already added stays in place.
                    bannerAdListener?.onAdDisable()
                }
            } else {
                bannerAdListener?.onAdDisable()
            }
        } catch (e: Exception) {
            bannerAdListener?.onAdException()
        }
    }

    fun showNativeAdInList(
        activity: Activity,
        actName: String,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean = true,
        isShimmerVisible: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        pairWH: Pair<Int, Int>? = null,
        nativeAdListener: NativeAdListener? = null
    ) {
        try {
            if (isAdEnable) {
                if (!AdConfig.isAdFree) {
                    // The frame is prepared and emptied before any state is decided, so even the
                    // stale and empty cases end up showing the binder's view.
                    AdViewUtils.prepareAdFrame(nativeAdFrameLayout)
                    nativeAdFrameLayout.removeAllViews()
                    // NativeAdBinder builds its layout from customAdditionalAdView and the shimmer
                    // flag, and its native ad view becomes the frame's only child.
                    val adLoaderView = NativeAdBinder(activity, customAdditionalAdView, isShimmerVisible)
                    nativeAdFrameLayout.addView(adLoaderView.getNativeAdView())
                    // The shimmer is shown first on every enabled path; only a fresh cached ad
                    // switches it to the ad.
                    adLoaderView.showShimmer()
                    // With no cached ad, the view stays on shimmer and no listener is called.
                    if (dataWithNativeAd?.mNativeAd == null) {
                        adLoaderView.showShimmer()
                    } else if (AdViewUtils.isWithinLoadedTime(dataWithNativeAd.loadedTime, 1L)) {
                        adLoaderView.showAd()
                        // The !! holds because the branch above already handled null; a smart cast
                        // is not possible on the model's mutable property.
                        NativeAdViewPopulator.populateNativeAdView(
                            activity,
                            dataWithNativeAd.mNativeAd!!,
                            adLoaderView,
                            pairWH
                        )
                        nativeAdListener?.onAdLoad()
                    } else {
                        // Cached ad is too old: drop it and keep the shimmer
                        dataWithNativeAd.mNativeAd = null
                        // All four fields are reset together, so the model reads as holding no ad,
                        // the same as the null case above; no listener is called.
                        dataWithNativeAd.oldActName = null
                        dataWithNativeAd.loadedTime = 0L
                        dataWithNativeAd.wantToDestroyObjectAfterImpression = true
                        adLoaderView.showShimmer()
                    }
                } else {
                    // When ad-free, the whole frame is hidden and onAdFree is reported, whereas
                    // showInlineBannerAdsInList reports onAdDisable for ad-free.
                    AdViewUtils.hideView(nativeAdFrameLayout)
                    nativeAdListener?.onAdFree()
                }
            } else {
                AdViewUtils.hideView(nativeAdFrameLayout)
                nativeAdListener?.onAdDisable()
            }
        } catch (e: Exception) {
            // The frame is hidden on any exception; the message is logged only when
            // AdConfig.isDebugMode is set.
            AdViewUtils.hideView(nativeAdFrameLayout)
            val message = "showNativeAdInList : ${e.message}"
            if (AdConfig.isDebugMode) Log.e("AdLibrary_error", message)
            nativeAdListener?.onAdException()
        }
    }

    /***************************************/

    fun loadNativeAdInList(
        context: Context,
        actName: String,
        isAdEnable: Boolean = true,
        wantToUseBackId: Boolean = true,
        dataWithNativeAd: AdDataModel?,
        position: Int,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        commonAdModelListener: CommonAdModelListener? = null,
        nativeAdListener: NativeAdListener? = null
    ) {
        // Pairs with showNativeAdInList, which reads mNativeAd and loadedTime from the same kind
        // of AdDataModel; arguments are forwarded in order.
        NativeAdLoader.loadNativeAdWithListeners(
            context,
            actName,
            isAdEnable,
            wantToUseBackId,
            dataWithNativeAd,
            position,
            keyForAdIDFromNativeAdIdModelMap,
            commonAdModelListener,
            nativeAdListener
        )
    }

    fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
        adType: String,
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        isForOtherVariable: Boolean = false,
        wantedToUsePreload: Boolean = true,
        wantToUsedBackIDForNative: Boolean = true,
        wantToUsedBackIDForBanner: Boolean = true,
        wantToDestroyWhenAdGotShown: Boolean = true,
        wantToReloadAgainIfPreloadedGotFailed: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        pairWH: Pair<Int, Int>? = null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        bannerAdListener: BannerAdListener? = null,
        nativeAdListener: NativeAdListener? = null
    ) {
        // The adType string decides the path: four banner types go to BannerAdManager and three
        // native types to NativeAdLoader, while any other value does nothing and calls no
        // listener.
        when (AdViewUtils.getAdType(activity, adType)) {
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER),
                -> {
                // The adType string itself becomes the banner control, and isForOtherVariable
                // fills the isForExtraVariable slot of loadBannerAd.
                BannerAdManager.loadBannerAd(
                    activity,
                    actName,
                    adType,
                    isCollapsible,
                    isAdEnable,
                    isForOtherVariable,
                    bannerAdFrameLayout,
                    keyForAdIDFromBannerAndNativeAdIdModelMap,
                    isShimmerVisible,
                    wantToUsedBackIDForBanner,
                    bannerAdListener
                )
            }

            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE),
            activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) -> {
                // Native types reuse bannerAdFrameLayout as the native frame and use
                // wantToUsedBackIDForNative; isCollapsible and isForOtherVariable play no part
                // here.
                NativeAdLoader.showNativeAd(
                    activity,
                    actName,
                    isAdEnable,
                    wantToUsedBackIDForNative,
                    isShimmerVisible,
                    wantedToUsePreload,
                    wantToReloadAgainIfPreloadedGotFailed,
                    wantToDestroyWhenAdGotShown,
                    bannerAdFrameLayout,
                    customAdditionalAdView,
                    pairWH,
                    keyForAdIDFromBannerAndNativeAdIdModelMap,
                    nativeAdListener
                )
            }

            else -> {}
        }
    }

}
