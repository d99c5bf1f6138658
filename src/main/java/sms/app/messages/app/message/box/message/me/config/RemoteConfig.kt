/*
 * Static access to the default Firebase Remote Config instance. Boolean reads are logged under the
 * FIREBASE_CONFIG tag every time, and strings are returned as they are.
 */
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
     * The load status the setup coroutine reads; 0, as nothing reports another.
     */
    @JvmField
    var status: Int = 0

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        // Every read leaves one log line, such as "getBoolean: some_key : false" for a key that
        // was never set. isEnabled goes through here too, so it logs as well.
        val value = FirebaseRemoteConfig.getInstance().getBoolean(key)
        AppLog.log("FIREBASE_CONFIG", "getBoolean: $key : $value")
        return value
    }

    @JvmStatic
    fun isEnabled(key: String): Boolean = getBoolean(key)

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
