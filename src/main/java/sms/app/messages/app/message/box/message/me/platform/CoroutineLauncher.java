package sms.app.messages.app.message.box.message.me.platform;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** True on Android 11 (API 30) and later, where window metrics replace display metrics. */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
