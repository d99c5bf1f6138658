/*
 * Helpers that a hand-written suspending state machine calls with its continuation: delay forwards
 * to kotlinx delay, and resumeWithException fails the caller from a separate dispatch.
 */
package sms.app.messages.app.message.box.message.me.extensions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Suspending helpers called from compiled coroutine state machines: each takes the caller's
 * continuation and returns either a result or the suspension marker.
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    /** Suspends for the given milliseconds; the caller is resumed afterwards. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * Resumes the continuation with the exception after the current call returns, so the caller
     * first sees the suspension marker that is returned here.
     */
    @SuppressWarnings("unchecked")
    public static Object resumeWithException(final Throwable exception, final Continuation continuation) {
        // intercepted hands the resume to the continuation's own dispatcher, so the caller
        // continues there rather than on the Default thread that ran this task.
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(exception)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
