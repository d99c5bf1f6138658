package sms.app.messages.app.message.box.message.me.o0Oo0OOO;

import kotlin.ResultKt;

/**
 * Result helpers of the coroutine state machines.
 */
public final class o00O000o {
    private o00O000o() {
    }

    /** Rethrows the exception when the value a coroutine resumed with is a failure. */
    public static void o00000O0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
