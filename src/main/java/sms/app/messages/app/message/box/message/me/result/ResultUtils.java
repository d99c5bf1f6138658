/*
 * Forwards result checks, failure wrapping, resource closing and text reading to the Kotlin
 * standard library for Java callers.
 */
package sms.app.messages.app.message.box.message.me.result;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/** Result and resource helpers of Kotlin-compiled code (kotlin.ResultKt, kotlin.io.CloseableKt). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the failure a resumed coroutine step carries. */
    public static void throwOnFailure(Object result) {
        // A success value passes through silently; only a wrapped failure is thrown.
        ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as a failed result value. */
    public static Object toFailure(Throwable error) {
        // Calling throwOnFailure on the returned object rethrows this error.
        return ResultKt.createFailure(error);
    }

    /** Closes the resource after a use block, keeping the block's exception as the primary one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a null cause the resource is closed normally; otherwise a failure while closing is
        // added to the cause as a suppressed exception.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Reads the reader to its end (it is not closed here). */
    public static String readText(java.io.Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /**
     * Hands an error that nobody handles to the current thread's uncaught-exception handler.
     */
    public static void propagate(Throwable error) {
        Thread thread = Thread.currentThread();
        // getUncaughtExceptionHandler falls back to the thread's group when no handler was set, so
        // the error still reaches a handler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
