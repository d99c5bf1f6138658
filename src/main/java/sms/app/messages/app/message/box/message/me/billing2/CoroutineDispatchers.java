/*
 * Gives Java callers static access to the kotlinx IO and Default dispatchers: IO for blocking disk
 * or network work and Default for CPU-bound work. Each call returns the shared library dispatcher.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that billing and screen work run on.
 */
public final class CoroutineDispatchers {

    private CoroutineDispatchers() {
    }

    public static CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
