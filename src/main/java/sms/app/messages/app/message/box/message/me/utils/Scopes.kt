/*
 * Each scope is created lazily on first access, and the same instance is then returned to every
 * caller of ioScope or mainScope.
 */
package sms.app.messages.app.message.box.message.me.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide coroutine scopes: one for blocking IO work and one on the main thread. A failing child
 * does not cancel its siblings.
 */
private val ioCoroutineScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

private val mainCoroutineScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

fun ioScope(): CoroutineScope = ioCoroutineScope

fun mainScope(): CoroutineScope = mainCoroutineScope
