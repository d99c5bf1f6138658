/*
 * Builds a scope whose job has no parent, so the scope lives until it is cancelled and is not
 * ended by any caller's cancellation.
 */
package sms.app.messages.app.message.box.message.me.scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Creates a long-lived scope over a dispatcher, with a supervisor job so one failed task does not
 * cancel the others.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope createScope(CoroutineContext dispatcher) {
        // Each call makes a new SupervisorJob, so scopes from two calls cancel independently.
        return CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
    }
}
