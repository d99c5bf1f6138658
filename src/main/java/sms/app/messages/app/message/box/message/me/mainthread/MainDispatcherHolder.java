/*
 * Reads Dispatchers.getMain once, when the class initializes, and keeps it in a constant for Java
 * callers.
 */
package sms.app.messages.app.message.box.message.me.mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher.
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
