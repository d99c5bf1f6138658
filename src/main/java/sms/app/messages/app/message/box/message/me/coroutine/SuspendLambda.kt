/*
 * Base for suspend blocks implementing Continuation2. resumeWith moves to the context's dispatcher
 * when needed, runs invokeSuspend, and passes a finished value or thrown error to completion.
 * Subclasses supply create and the state machine.
 */
package sms.app.messages.app.message.box.message.me.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import sms.app.messages.app.message.box.message.me.continuation.Continuation2
import sms.app.messages.app.message.box.message.me.result.ResultUtils
import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher

/**
 * A compiled suspend block with receiver type [T]: [invokeSuspend] runs its state machine with the
 * raw result (a value or a failure) and returns a value or the suspension marker; the completion
 * gets the outcome once the block finishes.
 */
abstract class SuspendLambda<T>(val arity: Int, private val completion: Continuation<*>?) : Continuation2<Unit> {
    abstract fun create(value: Any?, continuation: Continuation<Unit>): Continuation<Unit>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        // When the context has no dispatcher, or its dispatcher reports that no dispatch is
        // needed, the block resumes on the calling thread.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeDirect(result) })
        } else {
            resumeDirect(result)
        }
    }

    private fun resumeDirect(result: Result<Unit>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.toFailure(it) } ?: result.getOrNull())
            // On the suspension marker the completion is left untouched, and a later resumeWith
            // continues the state machine.
            if (CoroutineLauncher.isSuspended(value)) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        val target = completion as Continuation<Any?>?
        if (target != null) target.resumeWith(outcome) else outcome.getOrThrow()
    }
}
