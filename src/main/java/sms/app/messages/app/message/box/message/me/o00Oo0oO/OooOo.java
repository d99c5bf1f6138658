package sms.app.messages.app.message.box.message.me.o00Oo0oO;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Builds coroutine scopes from a context.
 */
public final class OooOo {
    private OooOo() {
    }

    /** A scope over the context, with a Job added when the context has none. */
    public static CoroutineScope Wja3o2vx62(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
