/*
 * Startup helpers: a shared main-thread scope, thin wrappers over Analytics, the paywall entry
 * point and two start-up analytics reports. Both reports read app preferences and log through
 * Analytics. The default-SMS report also writes its state back, so it logs only on a change.
 */
package sms.app.messages.app.message.box.message.me.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Telephony
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.me.ads4.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.openPaywall
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Process-wide scope on the main thread for work that outlives one screen.
 */
private val applicationScope: CoroutineScope by lazy { MainScope() }

/**
 * The scope is created on the first call, with MainScope's supervisor job and main dispatcher.
 */
fun appScope(): CoroutineScope = applicationScope

/** Path of the app's settings file for the package. */
fun getPreferencesPath(packageName: String): String = Analytics.getPrefsFilePath(packageName)

fun setFromCallerSetting(value: Boolean) = Analytics.setFromCallerSetting(value)

fun setOpenAdLoadOnce(value: Boolean) = Analytics.setOpenAdLoadOnce(value)

/**
 * Opens the subscription plans (paywall) screen over the given screen, which the paywall returns
 * to. Users who bought the ad-free plan, and callers without a screen, get nothing.
 */
fun showSubscriptionPlans(context: Context) {
    // A Context that is not an Activity, such as the application context, returns here with
    // nothing shown.
    val activity = context as? Activity ?: return
    if (AdsPolicyChecker(activity).isAdFree || activity.isFinishing) return
    activity.openPaywall(getScreenName(activity), true, activity.javaClass)
}

/**
 * Reports the app start: the device id becomes the analytics user identifier and the start is
 * logged with the launch count.
 */
fun trackAppOpen(appPrefs: AppPreferences, androidId: String?) {
    // A null or empty id leaves the analytics identifier unchanged; the event is logged either
    // way.
    if (!androidId.isNullOrEmpty()) {
        RemoteConfig.setLookerIdentifier(androidId)
    }
    val bundle = Bundle().apply {
        putInt("app_counter", appPrefs.getIntPref("APP_COUNTER"))
    }
    Analytics.logEvent(bundle, "app_open")
}

/**
 * Reports whether the app is the default SMS app; the state is logged when it differs from the
 * last one reported.
 */
fun trackDefaultSmsApp(context: Context, appPrefs: AppPreferences) {
    // A null default package compares unequal, so it counts as not default.
    val isDefault = Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
    // 1 means default and 2 means not. For example, stored 1 with the app no longer default gives
    // state 2, which differs, is stored, and logs default_sms_app_no once. Later calls with the
    // same answer log nothing.
    val state = if (isDefault) 1 else 2
    if (appPrefs.getIntPref("default_sms_tracked_state") != state) {
        appPrefs.putInt2(state, "default_sms_tracked_state")
        Analytics.logEvent(null, if (isDefault) "default_sms_app_yes" else "default_sms_app_no")
    }
}
