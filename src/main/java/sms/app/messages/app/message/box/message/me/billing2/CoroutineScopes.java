/*
 * Hands out the one shared AppScopes.backgroundScope field, so every caller launches into the same
 * scope and is cancelled with it.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The background coroutine scope (see AppScopes).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope getBackgroundScope() {
        return AppScopes.backgroundScope;
    }
}
