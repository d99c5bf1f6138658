package sms.app.messages.app.message.box.message.me.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import sms.app.messages.app.message.box.message.crashlytics.AppLog

/**
 * Read access to the remote feature flags (interstitial switches and similar) of the app's Remote
 * Config instance. Keys that were never set answer false.
 */
object RemoteConfig {

    const val INITIAL_INDEX: Int = 0

    const val INSTANCE: Int = 0

    const val DEFAULT_VALUE: Int = 0

    /**
     * 0 until a fetch failure is reported, then 1.
     */
    @JvmField
    var status: Int = 0

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        val value = FirebaseRemoteConfig.getInstance().getBoolean(key)
        AppLog.log("FIREBASE_CONFIG", "getBoolean: $key : $value")
        return value
    }

    @JvmStatic
    fun isEnabled(key: String): Boolean = getBoolean(key)

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /**
     * Records a failed fetch; the flags keep answering their defaults.
     */
    @JvmStatic
    fun onFetchFailure(context: Context, remoteConfig: Any?, exception: Exception) {
        status = 1
        AppLog.log(
            "FIREBASE_CONFIG",
            "fetch failed (${context.packageName}, ${remoteConfig?.javaClass?.simpleName}): ${exception.message}"
        )
    }
}
