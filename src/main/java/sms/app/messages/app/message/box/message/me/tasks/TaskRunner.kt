/*
 * Launches a no-argument function as a coroutine in one process-wide scope and returns its Job, so
 * the caller can cancel or join it.
 */
package sms.app.messages.app.message.box.message.me.tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a plain task (a no-argument function) on a coroutine dispatcher.
 */
object TaskRunner {
    /**
     * The SupervisorJob parent means one task's failure cancels neither its siblings nor the
     * scope, so later calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Runs [task] on [dispatcher] (any coroutine context; none means the default dispatcher).
     * [owner] and [extra] are not used by this form; [flags] is the default-argument mask.
     */
    @JvmStatic
    fun runTask(task: Function0<Any?>, owner: Any?, dispatcher: Any?, extra: Any?, flags: Int): Job {
        // An argument that is not a context, such as a plain string, is treated like null instead
        // of failing the cast.
        val context = dispatcher as? CoroutineContext ?: EmptyCoroutineContext
        return scope.launch(context) { task.invoke() }
    }
}
