/*
 * Holds two static flags that every caller in the process shares, plus a helper for short toasts.
 * The flags are false until set and change only through their setters.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, plus the two flags of the call-end screen (a toast showing, the screen active)
 * that are cleared whenever that screen closes.
 */
public final class ToastUtils {
    /**
     * Because the field is static, its value outlives any single screen until it is set again.
     */
    private static boolean showing;
    private static boolean active;

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean value) {
        showing = value;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
