/*
 * Created once at class load and returned by get; its SupervisorJob has no parent and nothing here
 * cancels it, so its work is tied to no screen.
 */
package sms.app.messages.app.message.box.message.me.background;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The app-wide scope for background work: IO threads, and one failing job does not cancel the others. */
public final class BackgroundScope {
    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private BackgroundScope() {
    }

    public static CoroutineScope get() {
        return SCOPE;
    }
}
