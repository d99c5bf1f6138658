/*
 * Wraps the settings activity's MmsSizeCoroutine call as a two-argument function that starts it as
 * a coroutine; sizeType is passed through unchanged.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

/**
 * Coroutine body launched when a new auto-delete age is chosen: runs the settings screen's
 * MmsSizeCoroutine step, which warns how many messages that age would remove.
 */
class MmsSizeJob(
    private val sizeType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val activity: SettingsActivity
) : Function2<Any?, Any?, Any?> {

    /**
     * The scope argument is ignored.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step: suspend () -> Unit = { activity.MmsSizeCoroutine(sizeType) }
        // Starts the step on the calling thread with no dispatcher, returning COROUTINE_SUSPENDED
        // if it suspends and its result otherwise; completion must be a Continuation, or the cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
