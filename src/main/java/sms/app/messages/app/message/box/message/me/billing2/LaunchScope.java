/*
 * Returns AppScopes.mainScope() on every call, so launched follow-up work shares that scope's
 * lifetime and cancellation.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;

/** The scope follow-up work of a finished job is launched on: the app's main scope. */
public final class LaunchScope {
    private LaunchScope() {
    }

    public static CoroutineScope get() {
        return AppScopes.mainScope();
    }
}
