/*
 * Each call returns a new, independent scope on Dispatchers.IO; CoroutineScope() adds a Job
 * because the context has none, so cancelling the scope stops its children.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Creates a scope for one background job (IO dispatcher).
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }
}
