/*
 * Reading initFlag runs the static block once, which loads the default dispatcher. Because the
 * flag is assigned there rather than at declaration, reads are not inlined and do trigger that
 * initialization.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

import kotlinx.coroutines.Dispatchers;

/**
 * Reading {@link #initFlag} makes sure the coroutine dispatchers are set up before scopes are
 * created.
 */
public final class DispatcherSetup {
    public static final int initFlag;

    static {
        Dispatchers.getDefault();
        initFlag = 0;
    }

    private DispatcherSetup() {
    }
}
