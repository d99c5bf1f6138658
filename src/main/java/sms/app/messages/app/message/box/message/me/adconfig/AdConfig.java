/*
 * Keeps process-wide ad settings in static fields: per-placement ad unit models, the ad-free and
 * back-ID flags, test device IDs, a full-screen timeout, a production-mode flag and two logging
 * callbacks. Nothing creates an instance: the class is abstract and every member is static, so all
 * callers share one copy. Setters replace the stored reference outright and never merge. Most of
 * them reject null through Kotlin's Intrinsics check. Getters for the interstitial, banner,
 * native, reward and reward-interstitial maps and for the other banner model throw
 * PropertyAccessException until their setter has run, so configuration must come before any ad
 * code reads them.
 */
package sms.app.messages.app.message.box.message.me.adconfig;

import com.selrabex.common.utilities.ads.model.AdIdModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;

/**
 * Config for ad , event , callback, log
 */
public abstract class AdConfig {

    public static final int DEFAULT_VALUE = 0;

    private static boolean isBackIdRequired = true;
    private static boolean isAdFree = false;
    /**
     * These maps stay null until their setters run. The matching getters throw instead of
     * returning null, so a missing setup call fails loudly where the map is read.
     */
    private static Map<String, AdIdModel> interstitialAdIdModelMap = null;
    private static Map<String, AdIdModel> bannerAdIdModelMap = null;
    private static Map<String, AdIdModel> nativeAdModelMap = null;
    private static AdIdModel openAdModel = null;
    /**
     * Starts as an empty list, so the getter returns a list even before any setup. The setter
     * keeps the caller's list object itself, so later edits to that list show up here.
     */
    private static ArrayList<String> deviceTestAdIds = new ArrayList<>();

    //reward ad attributes
    private static Map<String, AdIdModel> rewardAdModelMap = null;
    private static Map<String, AdIdModel> rewardAdInterstitialModelMap = null;
    /**
     * Values are untyped, and unlike the other map setters its setter has no null check, so it can
     * be set back to null.
     */
    private static Map<String, ? extends Object> rewardAdDialogDataMap = null;

    private static AdIdModel otherBannerAdModel = null;
    private static AdIdModel splashOpenAdModel = null;
    private static AdIdModel splashBannerAdModel = null;
    /**
     * Default used when setFullScreenTimeOutDuration is never called; the setter does no range
     * check, so zero or negative values are stored as given.
     */
    private static long fullScreenTimeOutDuration = 6000;

    /**
     * Defaults to true, so production mode is on unless a caller turns it off.
     */
    private static boolean isProductionMode = true;

    /**
     * Use of callBack for log event
     */
    private static Function7<? super String, ? super String,
            ? super String, ? super String, ? super String,
            ? super String, ? super String, Unit> eventCallback
            = (Function7) new EventLogger(0);

    /**
     * Replaces the default EventLogger(0) callback, which takes seven String arguments. A null
     * argument is rejected, so getEventCallback never returns null.
     */
    public static void setEventCallback(Function7<? super String, ? super String, ? super String,
            ? super String, ? super String,
            ? super String, ? super String, Unit> function7) {
        Intrinsics.checkNotNullParameter(function7, "<set-?>");
        AdConfig.eventCallback = function7;
    }

    public static Function7<? super String, ? super String, ? super String,
            ? super String, ? super String,
            ? super String, ? super String, Unit> getEventCallback() {
        return eventCallback;
    }


    /**
     * Defaults to true until setBackIdRequired(false) is called.
     */
    public static boolean isIsBackIdRequired() {
        return isBackIdRequired;
    }

    public static void setBackIdRequired(boolean isBackIdRequired) {
        AdConfig.isBackIdRequired = isBackIdRequired;
    }

    public static void setAdFree(boolean isAdFree) {
        AdConfig.isAdFree = isAdFree;
    }

    public static void setInterstitialAdIdModelMap(Map<String, AdIdModel> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        AdConfig.interstitialAdIdModelMap = map;
    }


    public static void setBannerAdIdModelMap(Map<String, AdIdModel> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        AdConfig.bannerAdIdModelMap = map;
    }

    /**
     * Returns the stored map itself, so changes through it affect every later reader; throws until
     * setInterstitialAdIdModelMap has run.
     */
    public static Map<String, AdIdModel> getInterstitialAdIdModelMap() throws PropertyAccessException {
        if (interstitialAdIdModelMap != null) {
            return interstitialAdIdModelMap;
        } else {
            throw new PropertyAccessException("Something issue in banner ad Model Map", null);
        }
    }

    /**
     * Same pattern as the interstitial getter: throws PropertyAccessException while no banner map
     * has been set.
     */
    public static Map<String, AdIdModel> getBannerAdIdModelMap() throws PropertyAccessException {
        if (bannerAdIdModelMap != null) {
            return bannerAdIdModelMap;
        } else {
            throw new PropertyAccessException("Something issue in banner ad Model Map", null);
        }
    }

    public static boolean isIsAdFree() {
        return isAdFree;
    }

    public static void setNativeAdModelMap(Map<String, AdIdModel> nativeAdModelMap) {
        Intrinsics.checkNotNullParameter(nativeAdModelMap, "nativeAdModelMap");
        AdConfig.nativeAdModelMap = nativeAdModelMap;
    }

    public static void setOtherBannerAdModel(AdIdModel bannerModel) {
        Intrinsics.checkNotNullParameter(bannerModel, "bannerModel");
        otherBannerAdModel = bannerModel;
    }

    public static void setOpenAdModel(AdIdModel openAdModel) {
        Intrinsics.checkNotNullParameter(openAdModel, "openAdModel");
        AdConfig.openAdModel = openAdModel;
    }

    public static void setSplashOpenAdModel(AdIdModel openAdModel) {
        Intrinsics.checkNotNullParameter(openAdModel, "openAdModel");
        splashOpenAdModel = openAdModel;
    }


    public static void setSplashBannerAdModel(AdIdModel bannerModel) {
        Intrinsics.checkNotNullParameter(bannerModel, "bannerModel");
        splashBannerAdModel = bannerModel;
    }

    public static void setRewardAdModelMap(Map<String, AdIdModel> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        rewardAdModelMap = map;
    }

    public static void setRewardAdInterstitialModelMap(Map<String, AdIdModel> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        rewardAdInterstitialModelMap = map;
    }

    /**
     * No null check here, so passing null clears the dialog data and getRewardAdDialogDataMap then
     * returns null.
     */
    public static void setRewardAdDialogDataMap(Map<String, ? extends Object> map) {
        rewardAdDialogDataMap = map;
    }

    /**
     * Throws until setNativeAdModelMap has been called.
     */
    public static Map<String, AdIdModel> getNativeAdModelMap() throws PropertyAccessException {
        if (nativeAdModelMap != null) {
            return nativeAdModelMap;
        } else {
            throw new PropertyAccessException("Something issue in Native ad Model Map", null);
        }
    }

    /**
     * Throws "Reward Ad Model not found" until setRewardAdModelMap has run; the
     * reward-interstitial getter below follows the same rule.
     */
    public static Map<String, AdIdModel> getRewardAdModelMap() throws PropertyAccessException {
        if (rewardAdModelMap != null) {
            return rewardAdModelMap;
        } else {
            throw new PropertyAccessException("Reward Ad Model not found", null);
        }
    }

    public static Map<String, AdIdModel> getRewardAdInterstitialModelMap() throws PropertyAccessException {
        if (rewardAdInterstitialModelMap != null) {
            return rewardAdInterstitialModelMap;
        } else {
            throw new PropertyAccessException("Reward Interstitial Ad Model not found", null);
        }
    }

    /**
     * Unlike getOpenAdModel, this throws rather than returning null when no model was set.
     */
    public static AdIdModel getOtherBannerAdModel() throws PropertyAccessException {
        if (otherBannerAdModel != null) {
            return otherBannerAdModel;
        } else {
            throw new PropertyAccessException("Other Banner Ad Model not found", null);
        }
    }

    /**
     * Returns null until setRewardAdDialogDataMap is called, so callers must check it themselves.
     */
    public static Map<String, ? extends Object> getRewardAdDialogDataMap() {
        return rewardAdDialogDataMap;
    }

    /**
     * Returns null, not an exception, while setOpenAdModel has not been called; callers need their
     * own null check.
     */
    public static AdIdModel getOpenAdModel() {
        return openAdModel;
    }

    public static void setFullScreenTimeOutDuration(long fullScreenTimeOutDuration) {
        AdConfig.fullScreenTimeOutDuration = fullScreenTimeOutDuration;
    }

    /**
     * Rejects null, which keeps the never-null guarantee that the initial empty list gives
     * getDeviceTestAdIds.
     */
    public static void setDeviceTestAdIds(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        deviceTestAdIds = list;
    }


    public static ArrayList<String> getDeviceTestAdIds() {
        return deviceTestAdIds;
    }

    /**
     * Returns 6000 unless setFullScreenTimeOutDuration has stored another value.
     */
    public static long getFullScreenTimeOutDuration() {
        return fullScreenTimeOutDuration;
    }


    /**
     * Use of callBack for log event
     */
    private static Function6<? super String, ? super String,
            ? super Long, ? super String, ? super Integer,
            ? super String, Unit> eventBundleCallback
            = (Function6) new FirebaseLogger(0);

    /**
     * Replaces the default FirebaseLogger(0) callback, whose arguments are String, String, Long,
     * String, Integer, String. Null is rejected, so getEventBundleCallback always returns a
     * callback.
     */
    public static void setEventBundleCallback(Function6<? super String, ? super String,
            ? super Long, ? super String, ? super Integer, ? super String,
            Unit> function6) {
        Intrinsics.checkNotNullParameter(function6, "<set-?>");
        AdConfig.eventBundleCallback = function6;
    }

    public static Function6<? super String, ? super String,
            ? super Long, ? super String, ? super Integer, ? super String,
            Unit> getEventBundleCallback() {
        return eventBundleCallback;
    }


    /**
     * Read-only view of the flag; it is true unless setProductionMode(false) was called.
     */
    public static boolean isProductionMode() {
        return isProductionMode;
    }

    public static void setProductionMode(boolean isProductionMode) {
        AdConfig.isProductionMode = isProductionMode;
    }
}
