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
