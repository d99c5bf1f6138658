package sms.app.messages.app.message.box.message.me.config;

import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.model.AdIdModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Settings of the ad module, written by AdModuleController and read by every ad loader. The
 * public fields are the values AdModuleController assigns; the static methods are the views the
 * loaders read. Event callbacks do nothing until AdModuleController sets them.
 */
public abstract class AdConfig {
    public static final int DEFAULT_STATE = 0;

    /** Ad free through the library setting (also kept in sync with the stored purchase state). */
    public static boolean isAdFree = false;
    /** Ad free because the user bought the ad-free plan. */
    public static boolean isAppAdFree = false;
    /** While true the module writes its log lines. */
    public static boolean isProductionMode = true;
    /** While true a failed request with the first id is retried with the back id. */
    public static boolean isBackIdRequired = true;
    public static boolean isDebugMode = false;
    /** Whether a dismissed full-screen ad is loaded again at once. */
    public static boolean reloadOnDismiss = true;

    public static ArrayList<String> deviceTestAdIds = new ArrayList<>();
    public static long fullScreenTimeOutDuration = 6000L;

    public static Map<String, AdIdModel> bannerAdIdModelMap = Collections.emptyMap();
    public static Map<String, AdIdModel> interstitialAdIdModelMap = Collections.emptyMap();
    public static Map<String, AdIdModel> nativeAdIdModelMap = Collections.emptyMap();
    public static Map<String, AdIdModel> rewardAdIdsMap = Collections.emptyMap();
    public static Map<String, AdIdModel> rewardIntAdIdModel = Collections.emptyMap();
    public static AdIdModel openAdIdModel;
    public static AdIdModel splashOpenAdIdModel;
    public static AdIdModel splashBannerAdIdModel;
    public static AdIdModel otherBannerAdIdModel;
    /** Styling of the full-screen "loading ad" dialog, keyed by the ADLIB_CONST_DIALOG_* strings. */
    public static Map<String, ?> fullScreenAdDialogData = Collections.emptyMap();

    /** Analytics event callback (event, action, screen, ad unit, old screen, adapter, error). */
    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> events;
    /** Analytics callback for bundle events. */
    public static Function6<? super String, ? super String, ? super Long, ? super String, ? super Integer, ? super String, Unit> eventsBundle;
    /** Told of every failed rewarded load: (placement, first id used, error). */
    public static Function3<? super String, ? super Boolean, ? super LoadAdError, Unit> adFailListener;
    /** Told of every rewarded load: (placement, first id used, paid-event listener description). */
    public static Function3<? super String, ? super Boolean, ? super String, Unit> adLoadListener;
    /** Name of the screen that asked for the ad last. */
    public static String actName = "";

    private static final Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> NO_EVENT =
            (event, action, screen, adUnit, oldScreen, adapter, error) -> Unit.INSTANCE;
    private static final Function6<? super String, ? super String, ? super Long, ? super String, ? super Integer, ? super String, Unit> NO_BUNDLE_EVENT =
            (name, label, valueMicros, currency, precision, adUnit) -> Unit.INSTANCE;

    public static boolean isAdFree() {
        return isAdFree || isAppAdFree;
    }

    public static boolean isProductionMode() {
        return isProductionMode;
    }

    public static boolean isLogEnabled() {
        return isProductionMode;
    }

    public static boolean isDebug() {
        return isProductionMode;
    }

    public static boolean isDebugEnabled() {
        return isProductionMode;
    }

    public static boolean isReloadEnabled() {
        return isBackIdRequired;
    }

    public static boolean isAdEnabled() {
        return isBackIdRequired;
    }

    public static boolean isRetryEnabled() {
        return isBackIdRequired;
    }

    public static boolean isRetryOnFailEnabled() {
        return isBackIdRequired;
    }

    public static boolean isFallbackAllowed() {
        return isBackIdRequired;
    }

    public static boolean isFallbackEnabled() {
        return isBackIdRequired;
    }

    public static boolean getAllow_back_id() {
        return isBackIdRequired;
    }

    public static boolean getReload_on_dismiss() {
        return reloadOnDismiss;
    }

    public static ArrayList<String> getDeviceTestAdIds() {
        return deviceTestAdIds;
    }

    public static AdIdModel getOpenAdModel() {
        return openAdIdModel;
    }

    public static AdIdModel bannerAdIds() {
        return otherBannerAdIdModel;
    }

    public static Map<String, AdIdModel> getAdIdMap() {
        return bannerAdIdModelMap;
    }

    public static Map<String, AdIdModel> interstitialAdIds() {
        return interstitialAdIdModelMap;
    }

    public static Map<String, AdIdModel> adIdModelMap() {
        return nativeAdIdModelMap;
    }

    public static Map<String, AdIdModel> getAdIdModels() {
        return rewardAdIdsMap;
    }

    public static Map<String, AdIdModel> getAdIdModelMap() {
        return rewardIntAdIdModel;
    }

    public static Map<String, ?> getRewardAdDialogDataMap() {
        return fullScreenAdDialogData;
    }

    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> getEventLogger() {
        return events != null ? events : NO_EVENT;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function7<String, String, String, String, String, String, String, Unit> getAdEventLogger() {
        return (Function7) getEventLogger();
    }

    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> getTracker() {
        return getEventLogger();
    }

    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> getEventReporter() {
        return getEventLogger();
    }

    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventLogger() {
        return getEventLogger();
    }

    public static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> analyticsTracker() {
        return getEventLogger();
    }

    public static Function6<? super String, ? super String, ? super Long, ? super String, ? super Integer, ? super String, Unit> getEventBundleCallback() {
        return eventsBundle != null ? eventsBundle : NO_BUNDLE_EVENT;
    }

    public static Function3<? super String, ? super Boolean, ? super LoadAdError, Unit> getAdFailListener() {
        return adFailListener != null ? adFailListener : (key, firstId, error) -> Unit.INSTANCE;
    }

    public static Function3<? super String, ? super Boolean, ? super String, Unit> getAdLoadListener() {
        return adLoadListener;
    }

    public static String getActName() {
        return actName;
    }

    /** Seconds a full-screen load may take before the loading dialog gives up. */
    public static long getAdLoadTimeout() {
        return Math.max(1L, fullScreenTimeOutDuration / 1000L);
    }

    public static String getLogTag() {
        return "AdLibrary";
    }

    public static String getErrorLogTag() {
        return "AdLibrary_error";
    }

    /** A remote override of an ad setting (such as an ad unit id); "" when none is set. */
    public static String getConfigValue(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
