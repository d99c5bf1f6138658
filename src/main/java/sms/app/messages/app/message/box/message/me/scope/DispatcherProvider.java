/*
 * Offers four names for one operation. Each wraps CoroutineScope(context), which adds a Job when
 * the context has none, so the scope can be cancelled as a whole.
 */
package sms.app.messages.app.message.box.message.me.scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Builds coroutine scopes over a dispatcher or context ({@code CoroutineScope(context)}).
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // Each call builds a new scope, so two calls with one Job-less context give two separately
        // cancellable scopes.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope getScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
