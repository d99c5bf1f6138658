/*
 * Runs a coroutine body as a hand-written state machine: it suspends for 100 ms through
 * AdPreferences.delay, then launches an ActionSuspendLambda wrapping the same block on the scope
 * returned by Dispatchers.getMainScope(). invoke builds a fresh instance through create and starts
 * it with Unit. The state field records where to resume after the delay.
 */
package sms.app.messages.app.message.box.message.me.ads3

import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons
import kotlin.coroutines.Continuation as Continuation2
import sms.app.messages.app.message.box.message.me.result.ResultUtils
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.extensions.AdPreferences
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers

/**
 * Waits 100 ms, then launches an [ActionSuspendLambda] that runs the block.
 */
class DelayedLaunchAction(val block: () -> Unit, continuation: Continuation2<Unit>?) : SuspendLambda<CoroutineScope>(2, continuation),
    Function2<CoroutineScope, Continuation2<Unit>, Any?> {
    /**
     * Resume point. It is 0 before the delay and 1 after it; any other value reaches the error
     * branch.
     */
    var state: Int = 0

    override fun create(value: Any?, continuation: Continuation2<Unit>): Continuation2<Unit> {
        return DelayedLaunchAction(block, continuation)
    }

    override fun invoke(coroutineScope: CoroutineScope,  continuation: Continuation2<Unit>): Any? = (create(coroutineScope, continuation) as DelayedLaunchAction).invokeSuspend(Unit)


    override fun invokeSuspend(result: Any?): Any? {
        val res = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // This is set before calling delay, so that a later resume enters branch 1 instead
                // of delaying again.
                state = 1
                // A suspended result is returned upward so the caller suspends. A non-suspended
                // result falls through straight to the launch.
                if (AdPreferences.delay(100L, this) == res) {
                    return res
                }
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached from state 0 when the delay completes without suspending, or from state 1 after
        // resuming.
        CoroutineLauncher.launch(Dispatchers.getMainScope(), null, ActionSuspendLambda(block, null), 3)
        return Unit
    }
}
