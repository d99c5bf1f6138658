/*
 * Java callers reach load statically because of @JvmStatic; it returns what ConfigLoader.refresh
 * returns.
 */
package sms.app.messages.app.message.box.message.me.remote

import sms.app.messages.app.message.box.message.me.config.ConfigLoader

/**
 * Makes sure the remote config values are fetched before a screen reads its ad settings.
 */
object RemoteConfigLoader {

    @JvmStatic
    fun load() = ConfigLoader.refresh()
}
