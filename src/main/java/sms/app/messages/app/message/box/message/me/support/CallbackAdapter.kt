/*
 * A Function1 completion handler that chooses its action by id. Id 5 resumes the continuation it
 * holds when the handler fires; any other id throws.
 */
package sms.app.messages.app.message.box.message.me.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Close/completion callback that forwards to its target (id 5: resumes a waiting continuation once
 * the channel is closed).
 */
class CallbackAdapter(private val target: Any?, private val id: Int) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        // The cause is ignored, so a close with an error still resumes the waiter normally with
        // Unit.
        when (id) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
            }
            else -> throw IllegalStateException("Unknown callback id $id")
        }
    }
}
