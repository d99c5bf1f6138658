package sms.app.messages.app.message.box.message.me.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

/**
 * Toasts and the system theme check.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows a short toast. */
    private static boolean toastShown;
    private static boolean adShown;

    /** Whether the call screen already showed its toast in this call. */
    public static boolean isToastShown() {
        return toastShown;
    }

    public static void setToastShown(boolean shown) {
        toastShown = shown;
    }

    /** Whether the call screen already showed its ad in this call. */
    public static boolean isAdShown() {
        return adShown;
    }

    public static void setAdShown(boolean shown) {
        adShown = shown;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a short toast. */
    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** 2 when the system is in dark mode, 1 when it is light. */
    public static int getSystemThemeMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }
}
