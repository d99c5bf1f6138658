/*
 * Exposes Job.Key to Java, so context.get(JobElement.KEY) returns the context's Job, or null when
 * it has none.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Key under which a coroutine context holds its job.
 */
public final class JobElement {

    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private JobElement() {
    }
}
