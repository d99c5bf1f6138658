/*
 * Reads Dispatchers.IO once at class load so Java code can pass one shared constant wherever a
 * dispatcher is expected.
 */
package sms.app.messages.app.message.box.message.me.background;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of background work (Dispatchers.IO).
 */
public final class BackgroundDispatcherHolder {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private BackgroundDispatcherHolder() {
    }
}
