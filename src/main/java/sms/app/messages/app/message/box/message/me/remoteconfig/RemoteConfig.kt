/*
 * Reads single values from the default Firebase Remote Config instance, looked up again on every
 * call rather than held here.
 */
package sms.app.messages.app.message.box.message.me.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote Config reads used by the ad loader and the paywall: JSON strings (paywall UI, slider and
 * plans) and boolean switches. Keys that were never set answer "" and false.
 */
object RemoteConfig {

    const val FLAG: Int = 0

    const val boolFlagDefaultTrue: Int = 1

    /**
     * Returns the value from the last activated fetch or the in-app defaults; nothing is cached in
     * this object.
     */
    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    @JvmStatic
    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}
