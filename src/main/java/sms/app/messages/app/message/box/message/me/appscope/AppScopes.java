/*
 * Built once at class load and returned by the getter; nothing here cancels it, so work launched
 * in it can outlive every screen.
 */
package sms.app.messages.app.message.box.message.me.appscope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The process-wide scope for database and provider work that outlives any screen; one failed
 * job does not cancel the others.
 */
public final class AppScopes {
    /**
     * SupervisorJob(null) has no parent, so no outer job can cancel this scope.
     */
    private static final CoroutineScope SCOPE =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private AppScopes() {
    }

    public static CoroutineScope getScope() {
        return SCOPE;
    }
}
