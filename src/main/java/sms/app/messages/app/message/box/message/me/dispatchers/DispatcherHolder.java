/*
 * Single static handle to the kotlinx I/O dispatcher, set when the class loads and shared by every
 * caller that reads DISPATCHER.
 */
package sms.app.messages.app.message.box.message.me.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of background work started by the Application (Dispatchers.IO).
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
