/*
 * getScope and scope return the same shared AppScopes.backgroundScope field, and getMainScope goes
 * through AppScopes.getMainScope(), so main-thread and background work share app-wide lifetimes.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes for background and main-thread work (see AppScopes).
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope getScope() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope scope() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope getMainScope() {
        return AppScopes.getMainScope();
    }
}
