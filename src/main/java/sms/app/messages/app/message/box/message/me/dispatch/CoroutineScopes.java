/*
 * Holds three process-wide coroutine scopes that live as long as the class is loaded and are never
 * cancelled here. Each getter returns the same instance on every call, so all launches through one
 * getter share one supervisor job, and cancelling that job cancels every coroutine started in it.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Process-wide coroutine scopes: {@link #workScope()} for background (I/O) work and
 * {@link #mainScope()}/{@link #callbackScope()} for UI work and callbacks. Each has a supervisor
 * job, so one failed child does not cancel the others.
 */
public final class CoroutineScopes {
    private static final CoroutineScope MAIN = new ContextScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private static final CoroutineScope WORK = new ContextScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * Uses the same Main dispatcher as MAIN but has its own supervisor job, so cancelling one of
     * the two leaves the coroutines of the other running.
     */
    private static final CoroutineScope CALLBACK = new ContextScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    private CoroutineScopes() {
    }

    public static CoroutineScope mainScope() {
        return MAIN;
    }

    public static CoroutineScope workScope() {
        return WORK;
    }

    public static CoroutineScope callbackScope() {
        return CALLBACK;
    }

    /** A scope over a fixed context. */
    public static final class ContextScope implements CoroutineScope {
        /**
         * Fixed at construction; every coroutine launched in this scope inherits this job and
         * dispatcher unless the launch adds its own.
         */
        private final CoroutineContext context;

        public ContextScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ')';
        }
    }
}
