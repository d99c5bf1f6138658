/*
 * Delegates background work to the shared IO scope in AppScopes and to new worker threads created
 * by AppDispatchers.dispatch.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background execution helpers: the IO scope and plain worker threads.
 */
public final class AsyncHelper {
    private AsyncHelper() {
    }

    public static CoroutineScope getIO() {
        return AppScopes.backgroundScope;
    }

    /** Runs {@code action} on a new worker thread, started at once when {@code start} is true. */
    public static Thread scheduleAction(boolean start, Function0<?> action) {
        // The thread stays unstarted when start is false; the caller must start it.
        return AppDispatchers.dispatch(start, action);
    }
}
