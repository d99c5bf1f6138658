package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scopes and worker threads for the conversation tasks.
 */
public final class AppTasks {
    private AppTasks() {
    }

    public static CoroutineScope backgroundScope() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope mainScope() {
        return AppScopes.getMainScope();
    }

    /** Runs {@code action} on a new worker thread, started at once when {@code start} is true. */
    public static Thread execute(boolean start, Function0<?> action) {
        return AppDispatchers.dispatch(start, action);
    }
}
