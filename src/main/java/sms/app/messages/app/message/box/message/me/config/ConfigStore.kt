/*
 * Static reader of string values from the default Firebase Remote Config instance; it fetches
 * nothing itself.
 */
package sms.app.messages.app.message.box.message.me.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * String values of the remote configuration (fallback ad unit ids and similar); "" when unset.
 */
object ConfigStore {

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
