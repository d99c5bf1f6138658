/*
 * Both overloads start the block with kotlinx launch and return its Job. The Java-facing overload
 * first turns its untyped target into a scope.
 */
package sms.app.messages.app.message.box.message.me.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutine blocks: from Kotlin with a suspend lambda, from Java with a compiled suspend
 * lambda and the defaulted-argument mask of the original call. The target is a scope, or a
 * context (a dispatcher) to run the block in.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(target: Any, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        // A target that is already a scope is used as is. Anything else must be a CoroutineContext
        // such as Dispatchers.IO, which is wrapped in a new scope, or the cast throws.
        val scope = target as? CoroutineScope ?: CoroutineScope(target as CoroutineContext)
        // A null context adds nothing to the scope's own. The block must be a suspend lambda with
        // a CoroutineScope receiver.
        return scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
    }
}
