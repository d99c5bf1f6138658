/*
 * Bridges Java code that holds compiled suspend lambdas into kotlinx async, withContext and
 * launch. These lambdas are raw two-argument functions of a CoroutineScope receiver and a
 * continuation. async and withContext treat the block's result as a list, and launch treats it as
 * Unit. A null launch context adds nothing, so the coroutine runs on the scope's own context.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs compiled suspend blocks (two-argument functions of scope and continuation) whose result is a
 * list, such as the loaders of the notification code.
 */
object CoroutineLauncher {
    /**
     * The unchecked cast checks nothing at run time; the block must really be a suspend lambda
     * with a CoroutineScope receiver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> List<*>

    /** Starts [block] in [scope] on [context] and returns its pending list. */
    fun async(scope: CoroutineScope, context: CoroutineContext, block: Function2<*, *, *>): Deferred<List<*>> =
        scope.async(context, block = listBlock(block))

    /** Runs [block] on [context] and returns its list. */
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): List<*> =
        kotlinx.coroutines.withContext(context, listBlock(block))

    /** Starts [block] in [scope]. */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
