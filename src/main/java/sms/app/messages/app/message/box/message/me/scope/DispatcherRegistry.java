/*
 * Touches the default coroutine dispatcher once, when the class loads.
 */
package sms.app.messages.app.message.box.message.me.scope;

import kotlinx.coroutines.Dispatchers;

/**
 * Reading {@link #STATE} makes sure the coroutine dispatchers are set up before the first launch.
 */
public final class DispatcherRegistry {
    /**
     * Set in the static block rather than as a constant, so reading it is not inlined and really
     * loads the class; its value is always 0.
     */
    public static final int STATE;

    static {
        Dispatchers.getDefault();
        STATE = 0;
    }

    private DispatcherRegistry() {
    }
}
