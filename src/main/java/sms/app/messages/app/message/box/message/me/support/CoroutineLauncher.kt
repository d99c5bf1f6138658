/*
 * Runs compiled suspend lambdas given as untyped objects. launch picks a scope and a context, then
 * starts a coroutine that calls runBlock. runBlock passes the block a bridge continuation and
 * suspends until the block finishes. isSuspended recognises the suspension marker, and the block
 * reports its result back through the bridge.
 */
package sms.app.messages.app.message.box.message.me.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.continuation.Continuation2
import sms.app.messages.app.message.box.message.me.continuation.ContinuationHandle

/**
 * Starts a compiled suspend block (a two-argument function of scope and continuation, such as a
 * SuspendLambda subclass) as a new coroutine in the given scope.
 */
object CoroutineLauncher {
    /**
     * Used when the given scope is not a CoroutineScope. SupervisorJob keeps one failed launch
     * from cancelling the others, and the work runs on the main dispatcher.
     */
    private val fallbackScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * [flags] follows the default-argument mask: bit 1 means [context] was not given. The block is
     * invoked with the same [scope] object it was launched with.
     */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, block: Any?, flags: Int): Job {
        val coroutineScope = scope as? CoroutineScope ?: fallbackScope
        // When bit 1 is set, the passed context is ignored even if present. With flags = 0 and a
        // context that is not a CoroutineContext, EmptyCoroutineContext is used as well.
        val coroutineContext = if (flags and 1 != 0) EmptyCoroutineContext
        else context as? CoroutineContext ?: EmptyCoroutineContext
        @Suppress("UNCHECKED_CAST")
        val function = block as Function2<Any?, Any?, Any?>
        // If scope is null, the block receives the launched coroutine's own scope instead.
        return coroutineScope.launch(coroutineContext) { runBlock(function, scope ?: this) }
    }

    /** Runs [block] in the current coroutine and returns its result once it completes. */
    suspend fun runBlock(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val result = block.invoke(receiver, ContinuationBridge(continuation))
            // If the block suspended, this coroutine suspends too and resumes when the block calls
            // the bridge. Otherwise the block's direct result is returned at once.
            if (isSuspended(result)) COROUTINE_SUSPENDED else result
        }

    /** Kotlin's marker, or an enum constant of that name from a renamed copy. */
    @JvmStatic
    fun isSuspended(value: Any?): Boolean =
        value === COROUTINE_SUSPENDED || (value is Enum<*> && value.name == "COROUTINE_SUSPENDED")

    /**
     * It only forwards the context and the result to the real continuation. Implementing both
     * interfaces lets block code that expects either type accept it.
     */
    private class ContinuationBridge(private val delegate: Continuation<Any?>) :
        Continuation2<Any?>, ContinuationHandle<Any?> {
        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Any?>) {
            delegate.resumeWith(result)
        }
    }
}
