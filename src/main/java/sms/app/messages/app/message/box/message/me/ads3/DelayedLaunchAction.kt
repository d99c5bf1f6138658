package sms.app.messages.app.message.box.message.me.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Waits 100 ms, then launches the block in its own coroutine on the main scope.
 */
class DelayedLaunchAction(val block: () -> Unit, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A cancelled delay throws here, so the block is not launched.
        delay(100L)
        // The block runs in its own coroutine on the main scope, not in this one.
        CoroutineScope(Dispatchers.Main).launch { block() }
    }
}
