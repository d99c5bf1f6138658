/*
 * Coroutine continuation that reports its own context, passes every result straight to completion,
 * and links into the coroutine debug stack through CoroutineStackFrame.
 */
package sms.app.messages.app.message.box.message.me.frames

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Continuation that runs a block in the given context and hands its result on to [completion].
 */
class ContextFrameContinuation(
    private val completion: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {

    /**
     * The caller frame is the completion when that is itself a stack frame, so stack walking
     * continues past this continuation; otherwise the chain ends here.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    /**
     * null means this frame adds no line of its own to reconstructed coroutine stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        // Success and failure are both forwarded unchanged.
        completion.resumeWith(result)
    }
}
