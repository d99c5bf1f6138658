package sms.app.messages.app.message.box.message.me.o0oOo0OO;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers used by the app's background scopes.
 */
public final class e1 {
    /** The dispatcher for blocking IO work. */
    public static final CoroutineDispatcher OooOo0 = Dispatchers.getIO();

    private e1() {
    }
}
