/*
 * Static, non-instantiable holder of platform version checks, which read Build.VERSION.SDK_INT on
 * every call and cache nothing.
 */
package sms.app.messages.app.message.box.message.me.compat;

import android.os.Build;

/**
 * Platform checks made before using newer APIs.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Whether notification channels exist on this platform (API 26 and up). */
    public static boolean prepareChannel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
