/*
 * Bridges a Play services task's completion into a suspended coroutine. The listener is registered
 * on the task, and on completion it resumes the continuation with exactly one of three outcomes:
 * the error, a cancellation or the result.
 */
package sms.app.messages.app.message.box.message.me.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import sms.app.messages.app.message.box.message.me.coroutines.CancellableContinuationHandle

/**
 * Resumes a waiting coroutine with the outcome of a Play services task.
 */
class TaskCompletionListener<T>(
    private val continuation: CancellableContinuationHandle<Any?>
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // Failure is checked first because reading the result of a failed or cancelled task would
        // throw instead of returning a value.
        val exception = task.exception
        if (exception != null) {
            continuation.resumeError(exception)
        } else if (task.isCanceled) {
            continuation.cancel(CancellationException("Task $task was cancelled normally."))
        } else {
            continuation.resumeValue(task.result)
        }
    }
}
