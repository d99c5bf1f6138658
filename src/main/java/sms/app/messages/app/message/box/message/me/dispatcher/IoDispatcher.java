/*
 * One shared reference to the kotlinx I/O dispatcher, read at class load, for callers that run
 * blocking work.
 */
package sms.app.messages.app.message.box.message.me.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The IO dispatcher (Dispatchers.IO).
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
