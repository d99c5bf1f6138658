package sms.app.messages.app.message.box.message.me.analytics

import android.os.Bundle
import sms.app.messages.app.message.box.message.me.config.CallbackRegistry

/**
 * Analytics entry of the feedback screen: the event callback the host app registered.
 */
object FeedbackAnalytics {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun eventLogger(): (String, Bundle) -> Unit =
        CallbackRegistry.getEventCallback() as (String, Bundle) -> Unit
}
