/*
 * Registers ad unit IDs on the shared controller returned by AdModuleController.with(), then
 * requests, loads or shows banner, native, interstitial, reward and app-open ads through it.
 * Context.initAdConfig fills the controller's ID maps, keyed by position strings such as "spl",
 * "inl", "home" or the ADLIB_CONST_APP string. The show and load helpers later pass one of those
 * keys so the controller can pick the first ID and back ID for that slot, which means they depend
 * on the entries initAdConfig registers. Each show helper maps its own flag parameters onto the
 * controller's named arguments and attaches listener objects that carry the caller's success and
 * failure lambdas. showAdByType sends a type string to one of those helpers, and the remaining
 * functions cover list ads, background preloading and the app-open switch.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.o00000
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.background.BackgroundAdLoader
import sms.app.messages.app.message.box.message.me.billing.AdActionWrapper
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.DispatcherProvider
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion
import sms.app.messages.app.message.box.message.me.adconfig.FirebaseLogger
import sms.app.messages.app.message.box.message.me.adconfig.EventLogger
import sms.app.messages.app.message.box.message.me.logging.Logger
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks the controller to show a banner or native ad in bannerAdFrameLayout, with
 * customAdditionalAdViewType as the extra view. The banner listener is a BannerAdHandler that
 * receives every argument except adType, plus both callbacks. The native listener is an
 * AdLoadCallback built from checkedIds, the layout, failed and 0. The map key is nativeAdFrom only
 * when adType equals the ADLIB_CONST_BIG_NATIVE string; any other adType reads bannerAdFrom, which
 * defaults to the ADLIB_CONST_APP string. openPostScreen has no default, so every caller must
 * supply it.
 */
fun showBigNativeOrSquareAd(
    activity: Activity,
    actName: String,
    adType: String,
    customAdditionalAdViewType: ViewGroup,
    bannerAdFrameLayout: FrameLayout,
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    nativeAdType: String = activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE),
    checkedIds: (() -> Unit) = {},
    failed: (() -> Unit) = {},
    keepOpen: Boolean = false,
    openPostScreen: Boolean,
    openGroupSquareBannerWithNative: Boolean = true,
    checkNavigationTaveshByNotification: Boolean = true,
    checkIfPrivacyPolicyScreenName: Boolean = true,
    checkIfRequestPermissionActivity: Boolean = true,
    checkIfSplashScreenName: Boolean = true,
) {
    try {
       // Go by the named controller arguments, not the local flag names. keepOpen sets
       // isCollapsible, openGroupSquareBannerWithNative sets isAdEnable,
       // checkNavigationTaveshByNotification sets isForOtherVariable and checkIfSplashScreenName
       // sets wantedToUsePreload. checkIfRequestPermissionActivity sets the native back-ID switch,
       // openPostScreen sets the banner back-ID switch, and checkIfPrivacyPolicyScreenName sets
       // isShimmerVisible.
       AdModuleController.with().showBannerOrNativeAd(
             activity = activity,
             actName = actName,
             adType = adType,
             isCollapsible = keepOpen,
             isAdEnable = openGroupSquareBannerWithNative,
             isForOtherVariable = checkNavigationTaveshByNotification,
             wantedToUsePreload = checkIfSplashScreenName,
             wantToUsedBackIDForNative = checkIfRequestPermissionActivity,
             wantToUsedBackIDForBanner = openPostScreen,
             bannerAdFrameLayout = bannerAdFrameLayout,
             customAdditionalAdView = customAdditionalAdViewType,
             keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE)) nativeAdFrom else bannerAdFrom,
             isShimmerVisible = checkIfPrivacyPolicyScreenName,
             bannerAdListener = BannerAdHandler(
                 checkedIds,
                 activity,
                 actName,
                 nativeAdType,
                 keepOpen,
                 openPostScreen,
                 openGroupSquareBannerWithNative,
                 checkNavigationTaveshByNotification,
                 customAdditionalAdViewType,
                 bannerAdFrameLayout,
                 nativeAdFrom,
                 bannerAdFrom,
                 checkIfPrivacyPolicyScreenName,
                 checkIfRequestPermissionActivity,
                 checkIfSplashScreenName,
                 failed
             ),
             nativeAdListener = AdLoadCallback(
                 checkedIds,
                 bannerAdFrameLayout,
                 failed,
                 0,
             ),
          )
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Only throws
        // raised during the showBannerOrNativeAd call itself land here. The container is set to
        // GONE so an empty slot takes no layout space, and failed runs so the caller can continue.
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        failed()

    } catch (e: Exception) {
        // Any other Exception takes the same route: the message goes only to standard output, the
        // container is hidden and failed is invoked.
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        failed()

    }
}

/**
 * Loads an adaptive banner with the fixed "spl" position, no refresh and reload on error; the
 * caller's flag asks for adaptive sizing, which the banner control already gives, so it does not
 * switch the banner off.
 */
fun loadAdaptiveBanner(
    activity: Activity,
    from: String,
    openGroupSquareBannerWithNative: Boolean,
    mediaLayout: FrameLayout,
    onCallbackModuleListener: (() -> Unit),
    failed: (() -> Unit)
) {
    val bannerAdControl = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER)
    // The "spl" key matches the banner entry that initAdConfig builds from adid_banner_splash and
    // a banner back ID. AdaptiveBannerCallback receives false plus the caller's two lambdas.
    // Because there is no try block here, unlike the show helpers, anything loadBanner throws
    // reaches the caller.
    AdModuleController.with().loadBanner(
        activity = activity,
        actName = from,
        bannerAdControl = bannerAdControl,
        isCollapsible = false,
        bannerAdFrameLayout = mediaLayout,
        keyForAdIDFromBannerAdIdModelMap = "spl",
        isShimmerVisible = false,
        wantToUseBackId = true,
        bannerAdListener = AdaptiveBannerCallback(
            false,
            onCallbackModuleListener,
            failed
        )
    )
}

/**
 * Reads every ad unit ID, logs it and pairs it with a back ID. It then registers the pairs on the
 * controller in this order: app-open, banner map, interstitial map, splash app-open, native map,
 * and reward map followed by the timeout. Helpers that pass a position key can only find IDs that
 * were placed in these maps.
 */
fun Context.initAdConfig() {
    val context = this
    // The reward_ad_timeout string is parsed as a Long. Any exception from the lookup or the parse
    // gives 10000: for example, "abc" throws NumberFormatException and yields 10000L. The value is
    // applied at the very end through setFullScreenTimeOutDuration.
    val fullScreenTimeout: Long = try {
        AdConfig.getConfigValue("reward_ad_timeout").toLong()
    } catch (t: Exception) {
        10000L
    }

     // Inside apply, each bare setX call goes to the controller returned by with(). The block's
     // result is that same controller, and this function discards it.
     AdModuleController.with().apply {
        ConversationInfoCompanion.getInstance()
        // The remote app_back_id_required boolean is passed to the controller as is. Back IDs are
        // still registered for every slot below, whatever its value.
        setBackIdRequired(RemoteConfig.getBoolean("app_back_id_required"))

        // appOpen Ads
        val idAds = "AD_ID"

        // Every ID below follows this rule: a non-empty remote value wins, otherwise the bundled
        // string resource is used. For example, if adid_app_open is set remotely, that value
        // becomes firstId; if it is empty, the R.string.adid_app_open value does.
        val adMobAppOpenAdId = if (AdConfig.getConfigValue("adid_app_open") != "") {
             AdConfig.getConfigValue("adid_app_open")
        } else {
             context.getString(R.string.adid_app_open)
        }
        Logger.logDebug(idAds, "getAdmobAppOpen: appopen ad Id : $adMobAppOpenAdId")

        // Back IDs for app-open, banner, and all interstitial and native slots except "capp" and
        // "app_lang" come from one AdIdProvider call per ad kind. Only the app-language native and
        // the reward back IDs are read from remote config with a resource fallback.
        val adMobAppOpenAdId2 = AdIdProvider.getAppOpenBackAdId(context)

        setOpenAdIdModel(
             adIdModel = AdIdModel(
                 firstId = adMobAppOpenAdId,
                 backId = adMobAppOpenAdId2
             )
        )
        ConversationInfoCompanion.getInstance()
        setOpenAdEnableInOnResume(RemoteConfig.getBoolean("enable_appopen_on_resume"))

        // Banner Ads

        val bannerAdModelMap: MutableMap<String, AdIdModel> = HashMap()

        // Banner keys must match what callers pass. loadAdaptiveBanner asks for "spl", and the
        // show helpers default bannerAdFrom to the ADLIB_CONST_APP string. Keys are plain strings,
        // so a caller's misspelled key matches no entry.
        val spl = "spl"
        val splashBannerAdId = if (AdConfig.getConfigValue("adid_banner_splash") != "") {
             AdConfig.getConfigValue("adid_banner_splash")
        } else {
             context.getString(R.string.adid_banner_splash)
        }
        Logger.logDebug(idAds, "getAdmobSplashBanner: banner splash ad Id : $splashBannerAdId")

        val splashBannerBackAdId = AdIdProvider.getBannerBackAdId(context)


        bannerAdModelMap[spl] = AdIdModel(

             firstId = splashBannerAdId,
             backId = splashBannerBackAdId
        )

        val languageBannerAdId = if (AdConfig.getConfigValue("adid_language_banner") != "") {
             AdConfig.getConfigValue("adid_language_banner")
        } else {
             context.getString(R.string.adid_language_banner)
        }
        Logger.logDebug(idAds, "getAdmobSplashBanner: banner splash ad Id : $languageBannerAdId")

        val languageBannerBackAdId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap["app_lang"] = AdIdModel(
             firstId = languageBannerAdId,
             backId = languageBannerBackAdId
         )

         // appPos comes from the ADLIB_CONST_APP resource. If that string ever equals one of the
         // literal keys in this map, the later HashMap assignment replaces the earlier entry.
         val appPos =  context.resources.getString(R.string.ADLIB_CONST_APP)
        val adMobBannerId = if (AdConfig.getConfigValue("adid_banner") != "") {
             AdConfig.getConfigValue("adid_banner")
        } else {
             context.getString(R.string.adid_banner)
        }
        Logger.logDebug(
             idAds,
             "getAdmobBanner: banner splash ad Id : $adMobBannerId"
        )

        val adMobBannerBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[appPos] = AdIdModel(
             firstId = adMobBannerId,
             backId = adMobBannerBackId
         )

         // The exit, home, inline, compose and call-end banner slots repeat the same pattern: a
         // remote ID or resource fallback, then a banner back ID from AdIdProvider.
         val exit = "exit"
         val adMobExitBanner = if (AdConfig.getConfigValue("adid_banner_exit") != "") {
               AdConfig.getConfigValue("adid_banner_exit")
         } else {
               context.getString(R.string.adid_banner_exit)
         }
        Logger.logDebug(
              idAds,
              "getAdmobExitDialogBanner: Native ad Id : $adMobExitBanner"
        )

        val adMobExitBannerBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[exit] = AdIdModel(
             firstId = adMobExitBanner,
             backId = adMobExitBannerBackId
         )

         val home = "home"
         val adMobHomeBanner = if (AdConfig.getConfigValue("adid_home_banner") != "") {
              AdConfig.getConfigValue("adid_home_banner")
         } else {
              context.getString(R.string.adid_home_banner)
         }
        Logger.logDebug(
             idAds,
             "getAdmobHomeBanner: Native ad Id : $adMobHomeBanner"
        )

        val adMobHomeBannerBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[home] = AdIdModel(
             firstId = adMobHomeBanner,
             backId = adMobHomeBannerBackId
         )

         // loadInlineBannerInList defaults its key to the ADLIB_CONST_APP string, so this "inl"
         // banner entry is used when a caller passes "inl" explicitly. The native map keeps a
         // separate "inl" entry for loadNativeAdInList.
         val inl = "inl"
         val adMobBannerInline = if (AdConfig.getConfigValue("adid_banner_inline") != "") {
              AdConfig.getConfigValue("adid_banner_inline")
         } else {
              context.getString(R.string.adid_banner_inline)
         }
        Logger.logDebug(
              idAds,
              "getAdmobHomeListBannerInline: Native ad Id : $adMobBannerInline"
        )

        val adMobBannerInlineBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[inl] = AdIdModel(
             firstId = adMobBannerInline,
             backId = adMobBannerInlineBackId
         )

         val composePos = "compose"
         val adMobComposeBanner = if (AdConfig.getConfigValue("adid_compose_banner") != "") {
              AdConfig.getConfigValue("adid_compose_banner")
         } else {
              context.getString(R.string.adid_compose_banner)
         }
        Logger.logDebug(
              idAds,
              "getAdmobComposeBanner: Native ad Id : $adMobComposeBanner"
        )

         val adMobComposeBannerBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[composePos] = AdIdModel(
             firstId = adMobComposeBanner,
             backId = adMobComposeBannerBackId
         )

         val callScreenPos = "call_end"
        val adMobCallEndBanner = if (AdConfig.getConfigValue("adid_call_end_banner") != "") {
             AdConfig.getConfigValue("adid_call_end_banner")
        } else {
             context.getString(R.string.adid_call_end_banner)
        }
        Logger.logDebug(idAds, "getAdmobComposeBanner: Native ad Id : $adMobCallEndBanner")

        val adMobCallEndBannerBackId = AdIdProvider.getBannerBackAdId(context)

         bannerAdModelMap[callScreenPos] = AdIdModel(
             firstId = adMobCallEndBanner,
             backId = adMobCallEndBannerBackId
         )

         // The banner map is handed over only after all of its entries are in place: eight keys,
         // unless appPos collides with a literal.
         setBannerAdIdModelMap(
             map = bannerAdModelMap
         )

        // Interstitial keys are the ADLIB_CONST_APP string, "spl", "spl_s2" and "capp".
        // showInterstitial and loadInterstitialAd2 default their adFrom to the first of these.
        val interstitialAdModelMap: MutableMap<String, AdIdModel> = HashMap()
        val appName =  context.resources.getString(R.string.ADLIB_CONST_APP)
        val adMobInterstitialId = if (AdConfig.getConfigValue("adid_interstitial") != "") {
             AdConfig.getConfigValue("adid_interstitial")
        } else {
             context.getString(R.string.admob_interestial)
        }
        Logger.logDebug(
             idAds,
             "getAdmobInterstitial: Interstitial Splash ad id : $adMobInterstitialId"
        )

        val adMobInterstitialBackId = AdIdProvider.getInterstitialBackAdId(context)

         interstitialAdModelMap[appName] = AdIdModel(
             firstId = adMobInterstitialId,
             backId = adMobInterstitialBackId
         )

         // Both "spl" and "spl_s2" take interstitial back IDs from the same AdIdProvider call and
         // differ only in their remote key and resource fallback.
         val splashPos = "spl"
        val adMobSplashInterstitialId =
              if (AdConfig.getConfigValue("adid_interstitial_splash") != "") {
              AdConfig.getConfigValue("adid_interstitial_splash")
        } else {
              context.getString(R.string.admob_interestial_splash)
        }
       Logger.logDebug(
             idAds,
             "getAdmobSplashInterstitial: Interstitial Splash ad id : $adMobSplashInterstitialId"
       )

       val adMobSplashInterstitialBackId = AdIdProvider.getInterstitialBackAdId(context)

        interstitialAdModelMap[splashPos] = AdIdModel(
            firstId = adMobSplashInterstitialId,
            backId = adMobSplashInterstitialBackId
        )

         val splSecondSession = "spl_s2"
         val adMobSplSecondSessionInterstitialId =
              if (AdConfig.getConfigValue("adid_splash_interstitial_second_session") != "") {
              AdConfig.getConfigValue("adid_splash_interstitial_second_session")
         } else {
              context.getString(R.string.admob_interestial_splash_second_session)
         }
        Logger.logDebug(idAds,
              "getAdmobSplashInterstitial: Interstitial Splash ad id : $adMobSplSecondSessionInterstitialId")

         val adMobSplSecondSessionBackId = AdIdProvider.getInterstitialBackAdId(context)

         interstitialAdModelMap[splSecondSession] = AdIdModel(
            firstId = adMobSplSecondSessionInterstitialId,
            backId = adMobSplSecondSessionBackId
         )

         // Unlike the other interstitials, the "capp" slot gets a literal backId instead of an
         // AdIdProvider value. showInterstitial and loadInterstitialAd2 default checkCapping to
         // false exactly when adFrom is "capp".
         val cappingPos = "capp"
         val cappingAdId = if (AdConfig.getConfigValue("adid_interstitial_capping") != "") {
              AdConfig.getConfigValue("adid_interstitial_capping")
        } else {
              context.getString(R.string.adid_interstitial_capping)
        }
        Logger.logDebug(idAds,
             "getAdmobCappingInterstitial: Interstitial Splash ad id : $cappingAdId")

        interstitialAdModelMap[cappingPos] = AdIdModel(
            firstId = cappingAdId,
            backId = ""
        )

        // The interstitial map goes to the controller only after all four entries are set.
        setInterstitialAdIdModelMap(

             adIdModelMap = interstitialAdModelMap
        )

        // appOpen Ads
        val adMobSplashAppOpenAdId = if (AdConfig.getConfigValue("adid_app_open_splash") != "") {
             AdConfig.getConfigValue("adid_app_open_splash")
        } else {
             context.getString(R.string.admob_app_open_splash)
        }
        Logger.logDebug(idAds, "getAdmobSplashAppOpen: banner splash ad Id : $adMobSplashAppOpenAdId")

        // The splash app-open ID is registered apart from the regular app-open ID set earlier. Its
        // back ID still comes from the same getAppOpenBackAdId call.
        val adMobSplashAppOpenAdId2 = AdIdProvider.getAppOpenBackAdId(context)

         setSplashOpenAdIdModel(
               adIdModel = AdIdModel(
                    firstId = adMobSplashAppOpenAdId,
                     backId = adMobSplashAppOpenAdId2
               )
         )

        // Native Ads

        val nativeAdModelMap: MutableMap<String, AdIdModel> = HashMap()


        // Native keys are the ADLIB_CONST_APP string, "inl", "app_lang", "exit", "compose",
        // "call_end" and "home". showNativeAdInList and loadNativeAdInList rely on the "inl"
        // entry.
        val appPosition = context.resources.getString(R.string.ADLIB_CONST_APP)
        val adMobNativeId = if (AdConfig.getConfigValue("adid_native") != "") {
             AdConfig.getConfigValue("adid_native")
        } else {
             context.getString(R.string.adid_native)
        }
        Logger.logDebug(
             idAds,
             "getAdmobNative: Native ad Id : $adMobNativeId"
        )

        val adMobNativeBackId = AdIdProvider.getNativeBackAdId(context)

         nativeAdModelMap[appPosition] = AdIdModel(
             firstId = adMobNativeId,
             backId = adMobNativeBackId
         )

         val inlList = "inl"
         val adMobNativeListId = if (AdConfig.getConfigValue("adid_native_list") != "") {
             AdConfig.getConfigValue("adid_native_list")
        } else {
             context.getString(R.string.adid_native_list)
        }
        Logger.logDebug(
             idAds,
             "getAdmobListNative: Native ad Id : $adMobNativeListId"
        )

        val adMobNativeListBackId = AdIdProvider.getNativeBackAdId(context)

         nativeAdModelMap[inlList] = AdIdModel(
             firstId = adMobNativeListId,
             backId = adMobNativeListBackId
         )

         val appLangPos = "app_lang"
         val adMobAppLangNativeId = if (AdConfig.getConfigValue("adid_native_language") != "") {
             AdConfig.getConfigValue("adid_native_language")
        } else {
             context.getString(R.string.adid_native_language)
        }
        Logger.logDebug(
             idAds,
             "getAdmobAppLangNative: Native ad Id : $adMobAppLangNativeId"
        )

        // This is the only native slot whose back ID is read from remote config, falling back to
        // R.string.back_adid_native_language when the remote value is empty.
        val adMobAppLangNativeBackId = if (
              AdConfig.getConfigValue("back_adid_native_language") != ""
        ) {
              AdConfig.getConfigValue("back_adid_native_language")
        } else {
             context.getString(R.string.back_adid_native_language)
        }
      Logger.logDebug(
             idAds,
             "getAdmobAppLangNativeBack: Native back ad Id : $adMobAppLangNativeBackId"
        )

         nativeAdModelMap[appLangPos] = AdIdModel(
             firstId = adMobAppLangNativeId,
             backId = adMobAppLangNativeBackId
         )

         val exitDPos = "exit"
         val adMobExitDialogNativeId = if (AdConfig.getConfigValue("adid_native_exit") != "") {
             AdConfig.getConfigValue("adid_native_exit")
        }else {
             context.getString(R.string.adid_native_exit)
        }
       Logger.logDebug(
             idAds,
             "getAdmobExitDialogNative: Native ad Id : $adMobExitDialogNativeId"
        )

         val adMobExitDialogNativeBackId =AdIdProvider.getNativeBackAdId(context)

         nativeAdModelMap[exitDPos] = AdIdModel(
             firstId = adMobExitDialogNativeId,
             backId = adMobExitDialogNativeBackId
         )

         val composeDPos = "compose"
         val adMobComposeNativeId = if (AdConfig.getConfigValue("adid_compose_native") != "") {
              AdConfig.getConfigValue("adid_compose_native")
        } else {
              context.getString(R.string.adid_compose_native)
        }
        Logger.logDebug(
              idAds,
              "getAdmobComposeNative: Native ad Id : $adMobComposeNativeId"
        )

        val adMobComposeNativeBackId = AdIdProvider.getNativeBackAdId(context)

        nativeAdModelMap[composeDPos] = AdIdModel(
            firstId = adMobComposeNativeId,
            backId = adMobComposeNativeBackId
        )

        val callEndPos = "call_end"
       val adMobCallEndNativeId = if (AdConfig.getConfigValue("adid_call_end_native") != "") {
             AdConfig.getConfigValue("adid_call_end_native")
       } else {
             context.getString(R.string.adid_call_end_native)
        }
      Logger.logDebug(
             idAds,
             "getAdmobComposeNative: Native ad Id : $adMobCallEndNativeId"
      )

      val adMobCallEndNativeBackId = AdIdProvider.getNativeBackAdId(context)

      nativeAdModelMap[callEndPos] = AdIdModel(
            firstId = adMobCallEndNativeId,
            backId = adMobCallEndNativeBackId
      )

        val homePos = "home"
       // Despite their names, adMobNativeBackId2 holds the home slot's first ID and
       // adMobNativeBackId3 its back ID. Go by which AdIdModel field each one fills.
       val adMobNativeBackId2 = if (AdConfig.getConfigValue("adid_home_native") != "") {
             AdConfig.getConfigValue("adid_home_native")
        } else {
             context.getString(R.string.adid_home_native)
        }
      Logger.logDebug(
             idAds,
             "getAdmobNativeBack: Native back ad Id : $adMobNativeBackId2"
      )

      val adMobNativeBackId3 = AdIdProvider.getNativeBackAdId(context)

      nativeAdModelMap[homePos] = AdIdModel(
            firstId = adMobNativeBackId2,
            backId = adMobNativeBackId3
      )

       // The native map is registered once all seven entries are set, or fewer if appPosition
       // collides with a literal key.
       setNativeAdIdModelMap(nativeAdModelMap)

        //Reward Ads
        val rewardPos = context.resources.getString(R.string.ADLIB_CONST_APP)
        // The reward slot uses the same remote-or-resource rule for its first ID and, unlike most
        // slots, also for its back ID.
        val adMobRewardId = if (AdConfig.getConfigValue("adid_reward") != "") {
           AdConfig.getConfigValue("adid_reward")
        } else {
            context.getString(R.string.adid_reward)
        }
       Logger.logDebug(
             idAds,
             "getAdmobReward: reward ad Id : $adMobRewardId"
       )

        //Reward Back Ads
        val adMobRewardBackId = if (
               AdConfig.getConfigValue("back_adid_reward") != ""
        ) {
           AdConfig.getConfigValue("back_adid_reward")
        } else {
           context.getString(R.string.back_adid_reward)
        }
       Logger.logDebug(
              idAds,
              "getAdmobRewardBack: back reward ad Id : $adMobRewardBackId"
       )

        // Reward IDs exist only under the ADLIB_CONST_APP key. setFullScreenTimeOutDuration is
        // chained on the value setRewardAdIdsMap returns and receives the timeout parsed at the
        // top, so it is the last setting applied.
        setRewardAdIdsMap(

            map = mapOf (
                 rewardPos to AdIdModel(
                    firstId = adMobRewardId,
                    backId = adMobRewardBackId
                )
            )
        ).setFullScreenTimeOutDuration(fullScreenTimeout)
    }
}

/**
 * This uses the same controller call as showBigNativeOrSquareAd, but the listener roles are
 * swapped. The banner listener is a plain AdLoadCallback built from checkedIds, the layout, failed
 * and 0. The native listener is a NativeAdHandler carrying every argument, and bannerAdType and
 * nativeBanner reach only that handler. The map key is nativeAdFrom only when adType equals the
 * ADLIB_CONST_BIG_NATIVE string.
 */
fun showSquareBannerOrNativeAd(
    actName: String,
    adType: String,
    customAdditionalAdViewType: ViewGroup,
    activity: Activity,
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    checkedIds: (() -> Unit) = {},
    failed: (() -> Unit) = {},
    bannerAdType: String = activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
    openGroupSquareBannerWithNative: Boolean = true,
    keepOpen: Boolean = false,
    openPostScreen: Boolean,
    bannerAdFrameLayout: FrameLayout,
    checkNavigationTaveshByNotification: Boolean = true,
    checkIfPrivacyPolicyScreenName: Boolean = true,
    checkIfRequestPermissionActivity: Boolean = true,
    checkIfSplashScreenName: Boolean = true,
    nativeBanner: Boolean = true,
) {
    try {
        // The flag mapping is identical to showBigNativeOrSquareAd:
        // openGroupSquareBannerWithNative sets isAdEnable, openPostScreen sets the banner back-ID
        // switch, and checkIfPrivacyPolicyScreenName sets isShimmerVisible.
        AdModuleController.with().showBannerOrNativeAd(
             activity = activity,
             actName = actName,
            adType = adType,
             isCollapsible = keepOpen,
             isAdEnable = openGroupSquareBannerWithNative,
             isForOtherVariable = checkNavigationTaveshByNotification,
             wantedToUsePreload = checkIfSplashScreenName,
             wantToUsedBackIDForNative = checkIfRequestPermissionActivity,
             wantToUsedBackIDForBanner = openPostScreen,
             bannerAdFrameLayout = bannerAdFrameLayout,
             customAdditionalAdView = customAdditionalAdViewType,
             keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE)) nativeAdFrom else bannerAdFrom,
             isShimmerVisible = checkIfPrivacyPolicyScreenName,
             bannerAdListener = AdLoadCallback(
                 checkedIds,
                 bannerAdFrameLayout,
                 failed,
                 0
             ),
             nativeAdListener = NativeAdHandler(
                 activity,
                 customAdditionalAdViewType,
                 bannerAdFrameLayout,
                 adType,
                 bannerAdType,
                 actName,
                 nativeAdFrom,
                 bannerAdFrom,
                 checkedIds,
                 failed,
                 nativeBanner,
                 checkIfPrivacyPolicyScreenName,
                 keepOpen,
                 openPostScreen,
                 openGroupSquareBannerWithNative,
                 checkNavigationTaveshByNotification,
                 checkIfRequestPermissionActivity,
                 checkIfSplashScreenName,
             ),
        )

    } catch (e: OutOfMemoryError) {
        // A throw during the controller call hides the container and runs failed. OutOfMemoryError
        // needs this separate catch because it is not an Exception.
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        failed()

    } catch (e: Exception) {
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        failed()

    }

}

/**
 * Shows an adaptive banner or a small native ad. The map key switches to nativeAdFrom only when
 * adType equals the ADLIB_CONST_SMALL_NATIVE string; for example, showAdByType's "native" branch
 * passes "small_native" for that comparison. AdLoadCallback here receives failed before checkedIds
 * and ends with 1. NativeAdLoader also receives bannerType, which defaults to the adaptive-banner
 * resource.
 */
fun showAdaptiveBannerOrNativeAd(
    activity: Activity,
    bannerAdFrameLayout: FrameLayout,
    customAdditionalNativeAdViewType: ViewGroup,
    actName: String,
    adType: String,
    bannerType: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    checkedIds: (() -> Unit) = {},
    failed: (() -> Unit) = {},
    keepOpen: Boolean = false,
    openPostScreen: Boolean = true,
    openGroupSquareBannerWithNative: Boolean = false,
    checkNavigationTaveshByNotification: Boolean = true,
    checkIfPrivacyPolicyScreenName: Boolean = true,
    checkIfRequestPermissionActivity: Boolean = true,
    checkIfSplashScreenName: Boolean = false,
) {
    try {
        // This mapping differs from the two helpers above. openPostScreen sets isAdEnable,
        // checkIfRequestPermissionActivity sets wantedToUsePreload, checkIfPrivacyPolicyScreenName
        // sets the native back-ID switch, checkIfSplashScreenName sets the banner back-ID switch,
        // and openGroupSquareBannerWithNative sets isShimmerVisible.
        AdModuleController.with().showBannerOrNativeAd(
             activity = activity,
             actName = actName,
             adType = adType,
             isCollapsible = keepOpen,
             isAdEnable = openPostScreen,
             isForOtherVariable = checkNavigationTaveshByNotification,
             wantedToUsePreload = checkIfRequestPermissionActivity,
             wantToUsedBackIDForNative = checkIfPrivacyPolicyScreenName,
             wantToUsedBackIDForBanner = checkIfSplashScreenName,
             bannerAdFrameLayout = bannerAdFrameLayout,
             customAdditionalAdView = customAdditionalNativeAdViewType,
             keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE) ) {
                 nativeAdFrom
             } else {
                 bannerAdFrom
             },
             isShimmerVisible = openGroupSquareBannerWithNative,
             bannerAdListener = AdLoadCallback(
                 failed,
                 bannerAdFrameLayout,
                 checkedIds,
                 1
             ),

             nativeAdListener = NativeAdLoader(
                 failed,
                 activity,
                 actName,
                 bannerType,
                 keepOpen,
                 openPostScreen,
                 bannerAdFrameLayout,
                 openGroupSquareBannerWithNative,
                 checkNavigationTaveshByNotification,
                 bannerAdFrom,
                 nativeAdFrom,
                 checkIfPrivacyPolicyScreenName,
                 checkIfRequestPermissionActivity,
                 customAdditionalNativeAdViewType,
                 checkIfSplashScreenName,
                 checkedIds
             ),

        )

    } catch (e: OutOfMemoryError) {
        // On either catch path this helper hides the container and then invokes checkedIds, not
        // failed.
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        checkedIds()

    } catch (e: Exception) {
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        checkedIds()

    }
}

/**
 * Runs a BackgroundAdLoader built with the context, the flag and 2. The same flag also decides
 * which thread the loader runs on.
 */
fun loadAdsInBackground(context: Context, delayTiming: Boolean) {
    val backgroundAdLoader = BackgroundAdLoader(context, delayTiming, 2)

    if (delayTiming) {
        // With delayTiming true, the loader runs on the IO dispatcher in a new CoroutineScope that
        // is not tied to any lifecycle, and this function returns at once.
        CoroutineScope(DispatcherProvider.getIO()).launch { backgroundAdLoader.invoke() }
    } else {
        // With delayTiming false, the loader runs synchronously on the caller's thread before the
        // function returns.
        backgroundAdLoader.invoke()
    }


}

/**
 * For users who are not ad-free, switches on the controller's open-ad prevention for system
 * dialogs and sharing, but only while the active network is validated.
 */
fun preventOpenAdIfOnline(context: Context) {
    if (!AdsPolicyChecker(context).isAdFree) {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connMgr.activeNetwork
        val networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork)
        // No active network gives null capabilities, and that is treated as offline, so nothing is
        // set.
        val netResult = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

        // This code only ever sets the flag to true and never turns it back off.
        if(netResult) {
            AdModuleController.with()
                .setControlOnPreventOpenAdForSystemDialogAndShare(true)
        }
    }
}

/**
 * Shows an interstitial for the slot named by adFrom. checkCapping defaults to true for every key
 * except "capp": with adFrom "capp" it is false, and with the ADLIB_CONST_APP default it is true.
 * checkedIds may be null and is passed on as is.
 */
fun showInterstitial(
    activity: Activity,
    from: String,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    keepOpen: Boolean = false,
    openGroupSquareBannerWithNative: Boolean = true,
    showLoadingDialog: Boolean = true,
    squareBanner: Boolean = false,
    checkCapping: Boolean = adFrom != "capp",
    checkedIds: (() -> Unit)?,
    failedCallback: (() -> Unit) = {},
) {
    // The arguments are positional, so their order matters: keepOpen, checkCapping,
    // openGroupSquareBannerWithNative and showLoadingDialog must stay in this sequence.
    // FullScreenShowCallbacks receives squareBanner and both callbacks.
    AdModuleController.with().showInterstitialAd(
         activity,
         from,
         adFrom,
         keepOpen,
         checkCapping,
         openGroupSquareBannerWithNative,
         showLoadingDialog,
         FullScreenShowCallbacks(
             squareBanner,
             failedCallback,
             checkedIds,
         )
     )

}

fun showInlineBanner(
    activity: Activity,
    adModel: AdDataModel?,
    parentContainer: FrameLayout,
    listener: BannerAdListener
) {
    // The three fixed values, true, true and 50, go to the controller for every inline banner
    // shown this way.
    AdModuleController.with()
        .showInlineBannerAdsInList(activity, adModel, true, parentContainer, true, 50,listener)
}

fun showNativeAdInList(
     activity: Activity,
     postActionName: String,
     value: AdInListDataModel?,
     mediaLayout: ConstraintLayout,
     smallMediaLayout: FrameLayout,
     checkedIds: (Any?) -> Unit,
) {
     // A null AdInListDataModel reaches the controller as a null dataWithNativeAd through the safe
     // call. NativeAdCallbacks receives the caller's checkedIds and 1.
     AdModuleController.with().showNativeAdInList(
          activity = activity,
          actName = postActionName,
          dataWithNativeAd = value?.adDataModel,
          isAdEnable = true,
          isShimmerVisible = true,
          nativeAdFrameLayout = smallMediaLayout,
          customAdditionalAdView = mediaLayout,
          nativeAdListener = NativeAdCallbacks(
               checkedIds,
               1,
          ),
     )
}

fun loadNativeAdInList(
    context: Context,
    actName: String,
    openPostScreen: Boolean,
    value: AdInListDataModel?,
    nativeLayout: Int,
    onCallbackModuleListener: (Any?, Any?) -> Unit,
    failed: (Any?, Any?) -> Unit,
) {
    // Both caller lambdas are wrapped in AdModelCallback, with 0 for the load-or-refresh path and
    // 1 for the failure path.
    val onLoadOrRefresh = AdModelCallback(0, onCallbackModuleListener)
    val failedToLoad = AdModelCallback(1, failed)

     // The "inl" key selects the native-list entry registered in initAdConfig. nativeLayout is
     // passed as the list position, and AdModelListener receives the failure wrapper, the success
     // wrapper and 1.
     AdModuleController.with().loadNativeAdInList(
         context,
         actName,
        openPostScreen,
        wantToUseBackId = true,
        dataWithNativeAd = value?.adDataModel,
        position = nativeLayout,
        keyForAdIDFromNativeAdIdModelMap = "inl",
        commonAdModelListener = AdModelListener(
            failedToLoad,
            onLoadOrRefresh,
            1,
        ),
    )
}

/**
 * Uses the same flag mapping and small-native key rule as showAdaptiveBannerOrNativeAd, but with
 * the listener roles swapped. BannerAdHandler is the banner listener and receives nativeAdType,
 * which defaults to the ADLIB_CONST_SMALL_NATIVE string. AdLoadCallback is the native listener.
 */
fun showSmallNativeAd(
    activity: Activity,
    actName: String,
    adType: String,
    customAdditionalNativeAdViewType: ViewGroup,
    bannerAdFrameLayout: FrameLayout,
    bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    checkedIds: (() -> Unit) = {},
    failed: (() -> Unit) = {},
    keepOpen: Boolean = false,
    openPostScreen: Boolean = true,
    openGroupSquareBannerWithNative: Boolean = false,
    checkNavigationTaveshByNotification: Boolean = true,
    checkIfPrivacyPolicyScreenName: Boolean = true,
    checkIfRequestPermissionActivity: Boolean = true,
    checkIfSplashScreenName: Boolean = false,
    nativeAdType: String = activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE),
) {
    try {
        AdModuleController.with().showBannerOrNativeAd(
             activity = activity,
             actName = actName,
             adType = adType,
             isCollapsible = keepOpen,
             isAdEnable = openPostScreen,
             isForOtherVariable = checkNavigationTaveshByNotification,
             wantedToUsePreload = checkIfRequestPermissionActivity,
             wantToUsedBackIDForNative = checkIfPrivacyPolicyScreenName,
             wantToUsedBackIDForBanner = checkIfSplashScreenName,
             bannerAdFrameLayout = bannerAdFrameLayout,
             customAdditionalAdView = customAdditionalNativeAdViewType,
             keyForAdIDFromBannerAndNativeAdIdModelMap = if (adType == activity.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE) ) {
                 nativeAdFrom
             } else {
                 bannerAdFrom
             },
             isShimmerVisible = openGroupSquareBannerWithNative,
             bannerAdListener = BannerAdHandler(
                 failed,
                 activity,
                 actName,
                 nativeAdType,
                 keepOpen,
                 openPostScreen,
                 bannerAdFrameLayout,
                 openGroupSquareBannerWithNative,
                 checkNavigationTaveshByNotification,
                 bannerAdFrom,
                 nativeAdFrom,
                 checkIfPrivacyPolicyScreenName,
                 checkIfRequestPermissionActivity,
                 customAdditionalNativeAdViewType,
                 checkIfSplashScreenName,
                 checkedIds
             ),
             nativeAdListener = AdLoadCallback(
                 failed,
                 bannerAdFrameLayout,
                 checkedIds,
                 1
             ),

             )

    } catch (e: OutOfMemoryError) {
        // As in showAdaptiveBannerOrNativeAd, a throw hides the container and invokes checkedIds.
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        checkedIds()

    } catch (e: Exception) {
        println(e.message)
        bannerAdFrameLayout.visibility = View.GONE
        checkedIds()

    }
}

/**
 * Only loads an interstitial and shows nothing. false is passed positionally ahead of
 * checkCapping, and checkCapping defaults to false only for the "capp" key. The listener is an
 * o00000 instance.
 */
fun loadInterstitialAd2(
    activity: Activity,
    from: String,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    openPostScreen: Boolean = true,
    checkCapping: Boolean = adFrom != "capp",
) {

    AdModuleController.with().loadInterstitialAd(
        activity,
        from,
        adFrom,
        false,
        checkCapping,
        openPostScreen,
        o00000()
    )

}

/**
 * Sends one of four literal type strings to a show helper. Any other string matches no branch and
 * does nothing, and neither callback runs. Every branch wraps the callbacks in AdActionWrapper
 * with its own number, from 2 to 9. This function's openPostScreen always reaches the helper's
 * checkNavigationTaveshByNotification, which becomes isForOtherVariable.
 */
fun showAdByType(
     activity: Activity,
     from: String,
     adType: String,
     nativeAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
     bannerAdFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
     keepOpen: Boolean = false,
     openPostScreen: Boolean = false,
     smallMediaLayout: FrameLayout,
     customAdditionalNativeAdViewType: ConstraintLayout,
     checkedIds: (() -> Unit) = {},
     failed: (() -> Unit) = {},
) {
     when (adType) {
         "big_native" -> {
             // "big_native" uses showSquareBannerOrNativeAd. Passing openPostScreen false turns
             // off the banner back-ID switch there, and checkIfSplashScreenName false turns off
             // wantedToUsePreload.
             showSquareBannerOrNativeAd(
                  actName = from,
                  adType = "big_native",
                  customAdditionalAdViewType = customAdditionalNativeAdViewType,
                  activity = activity,
                  nativeAdFrom = nativeAdFrom,
                  bannerAdFrom = bannerAdFrom,
                  checkedIds = AdActionWrapper(failed, 2),
                  failed = AdActionWrapper(checkedIds, 3),
                  openGroupSquareBannerWithNative = true,
                  keepOpen = keepOpen,
                  openPostScreen = false,
                  bannerAdFrameLayout = smallMediaLayout,
                  checkNavigationTaveshByNotification = openPostScreen,
                  checkIfPrivacyPolicyScreenName = true,
                  checkIfSplashScreenName = false
             )
         }

         "banner" -> {
             // "banner" uses showSmallNativeAd with adType "adaptive_banner", so the key is
             // bannerAdFrom unless that literal equals the small-native resource.
             // checkIfPrivacyPolicyScreenName false turns off the native back-ID switch, and
             // openGroupSquareBannerWithNative true turns on the shimmer.
             showSmallNativeAd(
                  activity = activity,
                  actName = from,
                  adType = "adaptive_banner",
                  customAdditionalNativeAdViewType = customAdditionalNativeAdViewType,
                  bannerAdFrameLayout = smallMediaLayout,
                  bannerAdFrom = bannerAdFrom,
                  nativeAdFrom = nativeAdFrom,
                  checkedIds = AdActionWrapper(checkedIds, 6),
                  failed = AdActionWrapper(failed, 7),
                  keepOpen = keepOpen,
                  openPostScreen = true,
                  openGroupSquareBannerWithNative = true,
                  checkNavigationTaveshByNotification = openPostScreen,
                  checkIfPrivacyPolicyScreenName = false
             )
         }

         "native" -> {
             // "native" uses showAdaptiveBannerOrNativeAd with adType "small_native".
             // checkIfRequestPermissionActivity false turns off wantedToUsePreload in that
             // helper's mapping.
             showAdaptiveBannerOrNativeAd(
                  activity = activity,
                  bannerAdFrameLayout = smallMediaLayout,
                  customAdditionalNativeAdViewType = customAdditionalNativeAdViewType,
                  actName = from,
                  adType = "small_native",
                  bannerType = "adaptive_banner",
                  bannerAdFrom = bannerAdFrom,
                  nativeAdFrom = nativeAdFrom,
                  checkedIds = AdActionWrapper(checkedIds, 8),
                  failed = AdActionWrapper(failed, 9),
                  keepOpen = keepOpen,
                  openPostScreen = true,
                  openGroupSquareBannerWithNative = true,
                  checkNavigationTaveshByNotification = openPostScreen,
                  checkIfRequestPermissionActivity = false
             )
         }

         "square_banner" -> {
             // "square_banner" uses showBigNativeOrSquareAd. checkIfRequestPermissionActivity
             // false turns off the native back-ID switch, and openPostScreen false turns off the
             // banner one.
             showBigNativeOrSquareAd(
                  activity = activity,
                  actName = from,
                  adType = "square_banner",
                  customAdditionalAdViewType = customAdditionalNativeAdViewType,
                  bannerAdFrameLayout = smallMediaLayout,
                  nativeAdFrom = nativeAdFrom,
                  bannerAdFrom = bannerAdFrom,
                  checkedIds = AdActionWrapper(failed, 4),
                  failed = AdActionWrapper(checkedIds, 5),
                  keepOpen = keepOpen,
                  openPostScreen = false,
                  openGroupSquareBannerWithNative = true,
                  checkNavigationTaveshByNotification = openPostScreen,
                  checkIfPrivacyPolicyScreenName = true,
                  checkIfRequestPermissionActivity = false
             )
         }
     }
}

/**
 * Loads an inline banner for a list row. openPostScreen becomes isAdEnable, initLoad becomes
 * wantToUseBackId and nativeLayout becomes the position, defaulting to -1. adHeightInPixels is
 * nullable, defaults to 50 and caps the adaptive height. The key defaults to the ADLIB_CONST_APP
 * string, not "inl".
 */
fun loadInlineBannerInList(
    activity: Activity,
    actName: String,
    openPostScreen: Boolean = true,
    value: AdInListDataModel?,
    nativeLayout: Int = -1,
    adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
    adHeightInPixels: Int? = 50,
    initLoad: Boolean = true,
    onCallbackModuleListener: (Any?, Any?) -> Unit = { _, _ -> },
    failed: (Any?, Any?) -> Unit = { _, _ -> },
) {
    // The two lambdas are wrapped as AdModelCallback 2 for load-or-refresh and 3 for failure.
    // AdModelListener then receives them with 0, where the native-list path uses 1.
    val onLoadOrRefresh = AdModelCallback(2, onCallbackModuleListener)
    val failedToLoad = AdModelCallback(3, failed)

   AdModuleController.with().loadInlineBannerAdsInList(
        activity = activity,
       actName = actName,
       keyForAdIDFromBannerAdIdModelMap = adFrom,
       isAdEnable = openPostScreen,
       wantToUseBackId = initLoad,
       dataWithBannerInlineAd = value?.adDataModel,
       position = nativeLayout,
       maxHeightIfInlineAdaptiveAd = adHeightInPixels,
       commonAdModelListener = AdModelListener(
           failedToLoad,
           onLoadOrRefresh,
           0,
       )
   )
}

/**
 * Sets the controller's global options and also modifies the caller's list by appending
 * PayWallActivity before handing it over as the set of open-ad-prevented activities. Calling this
 * twice with the same list adds the entry twice.
 */
fun Context.configureAdModule(
    list: ArrayList<Class<*>>,
    onCallbackModuleListener: (Any?) -> Unit
) {
    list.add(PayWallActivity::class.java)

    // The ad-free state is read once here, so a later change reaches the controller only if this
    // runs again. EventLogger receives 1 and FirebaseLogger receives 2, and the caller's lambda is
    // delivered through OpenAdEventCallback.
    AdModuleController.with()
        .setIsAppAdFree(AdsPolicyChecker(this).isAdFree)
        .setOpenAdPreventedActivity(list)
        .setEvents(EventLogger(1))
        .setEventsBundle(FirebaseLogger(2))
        .setOpenAdEventCallback(
            OpenAdEventCallback(
                onCallbackModuleListener
            )
        )
        .setIsProductionMode(false)
        .setWantToShowLogOfOpenAd(false)
}
