package sms.app.messages.app.message.box.message.me.scopefactory

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine scope a one-off background job runs in.
 */
object DispatcherProvider {

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
