/*
 * Forwards to the Kotlin standard library so that Java code can rethrow a failed result and let a
 * successful one pass.
 */
package sms.app.messages.app.message.box.message.me.results;

import kotlin.ResultKt;

/** Rethrows the failure a resumed coroutine step carries (kotlin.ResultKt.throwOnFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
