/*
 * Provides static access to two shared scopes: Wja3o2vx62 returns AppScopes.getMainScope() and
 * HISPj7KHQ7 returns the AppScopes.backgroundScope field, the same scopes ScopeProvider hands out.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scope accessors of the compiled Kotlin code: the main-thread scope and the background scope.
 */
public final class s2 {
    private s2() {
    }

    /** The main-thread scope. */
    public static CoroutineScope Wja3o2vx62() {
        return AppScopes.getMainScope();
    }

    /** The background (IO) scope. */
    public static CoroutineScope HISPj7KHQ7() {
        return AppScopes.backgroundScope;
    }
}
