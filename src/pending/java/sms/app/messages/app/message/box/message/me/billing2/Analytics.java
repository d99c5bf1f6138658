package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import sms.app.messages.app.message.box.message.me.preferences.AppPreferences;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;

/**
 * Analytics entry points of the app (events go to Firebase Analytics through RemoteConfig) and the
 * process-wide flags that the start-up and ad code set once per run.
 */
public final class Analytics {
    private static volatile boolean subscriptionDataLoaded;
    private static volatile boolean rcEventSent;
    private static volatile boolean openAdLoadOnce;
    private static volatile boolean fromCallerSetting;
    private static volatile boolean dataSet;
    private static volatile boolean appOpenEnabled;

    private Analytics() {
    }

    /** Logs an analytics event with optional parameters. */
    public static void logEvent(Bundle params, String eventName) {
        RemoteConfig.logBundleEvent(params, eventName);
    }

    /** Same as {@link #logEvent(Bundle, String)}. */
    public static void AnalyticsEvent(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    /** Same as {@link #logEvent(Bundle, String)}. */
    public static void setCustomStringKey(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    /** Logs {@code eventName} with the single parameter "value". */
    public static void logEventWithValue(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        logEvent(bundle, eventName);
    }

    /** Logs {@code eventName} with the screen it happened on. */
    public static void logScreenEvent(String eventName, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        logEvent(bundle, eventName);
    }

    /** Logs a caught error as the "error_<tag>" event carrying its details. */
    public static void logError(String tag, String details) {
        Bundle bundle = new Bundle();
        bundle.putString("details", details);
        logEvent(bundle, "error_" + tag);
    }

    /** Logs a boolean state as the event "<key>_true" or "<key>_false". */
    public static void logFlag(String key, boolean value) {
        logEvent(null, key + "_" + value);
    }

    /** Same as {@link #logFlag(String, boolean)}. */
    public static void setCustomBoolKey(String key, boolean value) {
        logFlag(key, value);
    }

    /** A remote on/off switch of a native or banner ad placement. */
    public static Lazy<Boolean> getNativeBannerConfig(String placement) {
        return LazyKt.lazyOf(RemoteConfig.getFirebaseConfigBoolean(placement));
    }

    /** The app font chosen in settings. */
    public static Typeface getAppTypeface(Context context, AppPreferences appPreferences) {
        return ActivityConstants.INSTANCE.loadAppTypeface(context, appPreferences);
    }

    public static boolean isSubscriptionDataLoaded() {
        return subscriptionDataLoaded;
    }

    public static void setSubscriptionDataLoaded() {
        subscriptionDataLoaded = true;
    }

    public static boolean isRcEventSent() {
        return rcEventSent;
    }

    public static void setRcEventSent() {
        rcEventSent = true;
    }

    public static boolean isOpenAdLoadOnce() {
        return openAdLoadOnce;
    }

    public static void setOpenAdLoadOnce(boolean value) {
        openAdLoadOnce = value;
    }

    public static boolean isFromCallerSetting() {
        return fromCallerSetting;
    }

    public static void setFromCallerSetting(boolean value) {
        fromCallerSetting = value;
    }

    public static boolean isDataSet() {
        return dataSet;
    }

    public static void setDataSet() {
        dataSet = true;
    }

    public static boolean isAppOpenEnabled() {
        return appOpenEnabled;
    }

    public static void setAppOpenEnabled(boolean value) {
        appOpenEnabled = value;
    }
}
