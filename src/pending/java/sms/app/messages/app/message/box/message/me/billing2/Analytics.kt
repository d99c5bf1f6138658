package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig

/**
 * App-wide analytics and session flags: event logging, the one-shot app-open ad flag, the
 * "came from caller settings" flag and the paywall entry.
 */
object Analytics {
    @Volatile
    private var openAdLoadOnce = false

    @Volatile
    private var fromCallerSetting = false

    @JvmStatic
    fun isOpenAdLoadOnce(): Boolean = openAdLoadOnce

    @JvmStatic
    fun setOpenAdLoadOnce(value: Boolean) {
        openAdLoadOnce = value
    }

    @JvmStatic
    fun isFromCallerSetting(): Boolean = fromCallerSetting

    @JvmStatic
    fun setFromCallerSetting(value: Boolean) {
        fromCallerSetting = value
    }

    /** Logs the event (names over 40 characters are dropped by the logger). */
    @JvmStatic
    fun logEvent(bundle: Bundle?, eventName: String) {
        RemoteConfig.logBundleEvent(bundle, eventName)
    }

    /** Path of the app's settings file ("MessageAppPref") for the package. */
    @JvmStatic
    fun getPrefsFilePath(packageName: String): String =
        "/data/data/$packageName/shared_prefs/MessageAppPref.xml"

    /** Opens the subscription plans (paywall) screen. */
    @JvmStatic
    fun showSubscriptionPlans(context: Context) {
        val intent = Intent(context, PayWallActivity::class.java)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
