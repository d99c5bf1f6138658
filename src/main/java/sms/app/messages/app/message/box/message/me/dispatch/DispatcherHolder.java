/*
 * Static handles to two coroutine dispatchers, read once when the class loads; IO and dispatcher
 * hold the same object, so callers may use either name.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared coroutine dispatchers: the default pool and the one for blocking I/O.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    /** The I/O dispatcher (same as {@link #dispatcher}). */
    public static final CoroutineDispatcher IO = dispatcher;

    private DispatcherHolder() {
    }
}
