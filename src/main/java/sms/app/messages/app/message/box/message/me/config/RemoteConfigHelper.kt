/*
 * Unlogged boolean reads from the default Remote Config instance, unlike RemoteConfig.getBoolean,
 * which logs each read.
 */
package sms.app.messages.app.message.box.message.me.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Boolean switches of the remote configuration; false when unset.
 */
object RemoteConfigHelper {

    @JvmStatic
    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}
