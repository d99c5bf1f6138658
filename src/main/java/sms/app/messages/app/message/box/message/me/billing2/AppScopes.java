/*
 * Creates the two coroutine scopes once when the class initialises and returns the same instances
 * from every getter, so all work launched through them shares one lifetime. Neither scope is
 * cancelled in this code, so they live as long as the process.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Process-wide coroutine scopes: background work on the IO dispatcher, UI work on the main thread.
 * Each scope has its own supervisor job, so one failed task does not cancel the others.
 */
public final class AppScopes {
    /**
     * SupervisorJob(null) has no parent job, so the scope is tied to nothing that could cancel it.
     */
    public static final CoroutineScope backgroundScope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    /**
     * Dispatchers.getMain needs the Android main dispatcher on the classpath when this class
     * initialises.
     */
    private static final CoroutineScope MAIN =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    private AppScopes() {
    }

    public static CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    public static CoroutineScope getIo() {
        return backgroundScope;
    }

    public static CoroutineScope getMain() {
        return MAIN;
    }

    public static CoroutineScope getMainScope() {
        return MAIN;
    }

    public static CoroutineScope mainScope() {
        return MAIN;
    }

    /** Touches the class so its scopes exist before a screen change that may need them. */
    public static void ensureInitialized() {
        // Calling any static method already triggers class initialisation; reading the context
        // just gives the call something to do.
        MAIN.getCoroutineContext();
    }
}
