/*
 * Lets a callback-style operation resume a suspended caller exactly once. Whichever of resumeWith
 * and getResult runs first decides whether the result is stored for getResult or passed straight
 * to the delegate. Call initCancellability, then start the work, then return getResult from the
 * suspend function; the three state fields change only under lock.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Continuation of a suspended call that may be resumed once, from any thread, before or after the
 * caller asked for the result; cancelling the caller's job resumes it with a
 * [CancellationException].
 */
class CancellableContinuationHandle<in T>(
    val resumeMode: Int,
    private val delegate: Continuation<T>
) : Continuation<T> {

    private val lock = Any()
    /**
     * Set by the first resume; later resumes, including a cancel after a value, are dropped.
     */
    private var decided = false
    /**
     * Set when getResult found nothing yet; it makes resumeWith forward to the delegate instead of
     * storing.
     */
    private var suspended = false
    private var outcome: Result<@UnsafeVariance T>? = null
    private var jobHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    /** Ties this continuation to the caller's job, so cancelling the job cancels the wait. */
    fun initCancellability() {
        val job = context[Job] ?: return
        jobHandle = job.invokeOnCompletion { cause ->
            if (job.isCancelled) {
                // invokeOnCompletion also fires on normal completion, hence the isCancelled test;
                // a job that has already finished runs this handler at once.
                cancel(cause as? CancellationException ?: CancellationException("Job was cancelled"))
            }
        }
    }

    /** The value when already resumed, otherwise [COROUTINE_SUSPENDED]. */
    fun getResult(): Any? {
        synchronized(lock) {
            val result = outcome
            if (result == null) {
                suspended = true
                return COROUTINE_SUSPENDED
            }
            return result.getOrThrow()
        }
    }

    override fun resumeWith(result: Result<T>) {
        val passOn: Boolean
        synchronized(lock) {
            if (decided) {
                return
            }
            decided = true
            passOn = suspended
            if (!passOn) {
                outcome = result
            }
        }
        // Once the outcome is decided, the job listener is removed; the delegate is resumed
        // outside the lock.
        jobHandle?.dispose()
        if (passOn) {
            delegate.resumeWith(result)
        }
    }

    fun resumeValue(value: T) {
        resumeWith(Result.success(value))
    }

    fun resumeError(error: Throwable) {
        resumeWith(Result.failure(error))
    }

    fun cancel(cause: CancellationException) {
        resumeWith(Result.failure(cause))
    }
}
