/*
 * Forwards every CompletableJob call to one wrapped Job, so it can be completed by hand, start
 * cancelled, or be cancelled when another job ends with a cause.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Job that starts active and can be completed by hand, optionally following a parent.
 */
class ActiveJob private constructor(private val job: CompletableJob) : CompletableJob by job {

    constructor(active: Boolean) : this(Job()) {
        if (!active) {
            // Job() always starts active, so inactive means cancelled at once.
            job.cancel(CancellationException("Created inactive"))
        }
    }

    /** Makes this job a child of [parent]: cancelling the parent cancels it; null keeps it a root. */
    fun attachParent(parent: Job?) {
        if (parent == null) {
            return
        }
        // Normal parent completion leaves this job running.
        parent.invokeOnCompletion { cause ->
            if (cause != null) {
                job.cancel(cause as? CancellationException ?: CancellationException("Parent job failed"))
            }
        }
    }
}
