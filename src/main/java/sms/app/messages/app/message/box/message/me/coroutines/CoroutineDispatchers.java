/*
 * Loads kotlinx's default dispatcher when this class initializes.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import kotlinx.coroutines.Dispatchers;

/**
 * Reading {@link #INIT} makes sure the coroutine dispatchers are set up before the first launch.
 */
public final class CoroutineDispatchers {
    public static final int INIT;

    static {
        Dispatchers.getDefault();
        // Because INIT is assigned here, it is not a compile-time constant, so reading it from
        // another class runs this initializer.
        INIT = 0;
    }

    private CoroutineDispatchers() {
    }
}
