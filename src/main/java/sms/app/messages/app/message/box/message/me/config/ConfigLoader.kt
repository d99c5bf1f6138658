/*
 * Starts a Remote Config fetch-and-activate without waiting, so reads right after it may still see
 * the previous values.
 */
package sms.app.messages.app.message.box.message.me.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Triggers a fetch-and-activate of the remote configuration; the values are read afterwards
 * through the config readers.
 */
object ConfigLoader {

    @JvmStatic
    fun refresh() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}
