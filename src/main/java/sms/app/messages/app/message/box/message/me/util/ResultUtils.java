package sms.app.messages.app.message.box.message.me.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closing helpers with Kotlin's use-block semantics.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Closes the resource (null is ignored). When cause is set, a failure while closing is added
     * to it as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
