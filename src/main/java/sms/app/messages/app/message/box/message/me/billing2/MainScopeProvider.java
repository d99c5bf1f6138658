/*
 * Delegates to AppScopes.getMainScope() on each call; work launched there can update views but
 * must not block.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application's main-thread coroutine scope, for steps that touch views.
 */
public final class MainScopeProvider {
    private MainScopeProvider() {
    }

    public static CoroutineScope getMainScope() {
        return AppScopes.getMainScope();
    }
}
