package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app-wide coroutine scopes: one on the IO pool for database and provider work, one on the
 * main thread for UI updates. Jobs in one scope fail independently (supervisor jobs).
 */
public final class Dispatchers {
    private static final CoroutineScope IO = CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    private static final CoroutineScope MAIN = CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    private Dispatchers() {
    }

    /** Same as {@link #getIO()}. */
    public static CoroutineScope getIo() {
        return getIO();
    }

    public static CoroutineScope getIO() {
        return IO;
    }

    public static CoroutineScope ioDispatcher() {
        return IO;
    }

    public static CoroutineScope getBackgroundScope() {
        return IO;
    }

    public static CoroutineScope getScope() {
        return IO;
    }

    public static CoroutineScope getMain() {
        return MAIN;
    }

    public static CoroutineScope mainDispatcher() {
        return MAIN;
    }

    public static CoroutineScope getMainScope() {
        return MAIN;
    }
}
