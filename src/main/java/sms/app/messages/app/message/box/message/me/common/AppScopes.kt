/*
 * Keeps two coroutine scopes on the IO dispatcher for the life of the process; callers launch
 * notification and channel work in them, not in a screen's scope.
 */
package sms.app.messages.app.message.box.message.me.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Process-wide scopes for notification work: building and posting notifications, and creating
 * notification channels. A failing job does not cancel the others.
 */
object AppScopes {
    /**
     * Nothing in this object cancels either scope, so launched jobs run until they finish or fail.
     */
    private val notificationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val channelScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun notificationScope(): CoroutineScope = notificationScope

    @JvmStatic
    fun channelScope(): CoroutineScope = channelScope
}
