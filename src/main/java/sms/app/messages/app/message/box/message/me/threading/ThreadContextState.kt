/*
 * Installs the thread-local values of a context's ThreadContextElements before a block runs and
 * undoes them afterwards. update returns the saved previous values that restore needs, so the two
 * calls must be paired on the same thread.
 */
package sms.app.messages.app.message.box.message.me.threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Installs the thread-local state of a coroutine context's [ThreadContextElement]s on the current
 * thread and restores it afterwards.
 */
object ThreadContextState {

    /** Installs the context's thread state; the result is passed to [restore]. */
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (countOrElement is ThreadContextElement<*>) {
            val element = countOrElement as ThreadContextElement<Any?>
            return listOf(element to element.updateThreadContext(context))
        }
        val states = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        // Elements are visited in the context's fold order, and each element's previous value is
        // stored beside it.
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = element as ThreadContextElement<Any?>
                states.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        return states
    }

    /** Puts back the thread state saved by [update], last installed first. */
    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        // Anything other than a list, such as null, means nothing was installed, so restore does
        // nothing.
        val states = oldState as? List<*> ?: return
        // The reversed order unwinds nested installs like a stack: if A was installed before B, B
        // is restored first.
        for (entry in states.asReversed()) {
            @Suppress("UNCHECKED_CAST")
            val pair = entry as Pair<ThreadContextElement<Any?>, Any?>
            pair.first.restoreThreadContext(context, pair.second)
        }
    }
}
