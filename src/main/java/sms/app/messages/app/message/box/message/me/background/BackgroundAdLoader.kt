/*
 * Acts as a no-argument function whose invoke picks its step by kind; any kind other than 2
 * returns at once without work.
 */
package sms.app.messages.app.message.box.message.me.background

import android.content.Context
import sms.app.messages.app.message.box.message.me.ads3.initAdConfig

/**
 * Background ad set-up step, chosen by [kind]. Kind 2 registers the ad unit ids and ad settings
 * from remote config with the ad module; [delayed] tells whether it runs off the main thread.
 */
class BackgroundAdLoader(
    private val context: Context,
    private val delayed: Boolean,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Runs on whatever thread calls invoke; nothing here switches threads.
            2 -> context.initAdConfig()
            else -> Unit
        }
    }
}
