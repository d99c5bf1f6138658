/*
 * Both getIO and dispatcher return the kotlinx IO dispatcher, so either name puts work on the same
 * shared pool for blocking calls.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine dispatchers for background work.
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getIO();
    }
}
