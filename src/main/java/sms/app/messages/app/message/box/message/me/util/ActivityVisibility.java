/*
 * Keeps one process-wide visibility flag in a static field that starts false, and every caller
 * reads and writes that same flag.
 */
package sms.app.messages.app.message.box.message.me.util;

public abstract class ActivityVisibility {
    private static boolean isActivityVisible;

    public static boolean isActivityVisible() {
        return isActivityVisible;
    }

    public static void setActivityVisible(boolean z) {
        isActivityVisible = z;
    }
}
