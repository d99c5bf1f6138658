package sms.app.messages.app.message.box.message.me.OooO0OO;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Night mode switch of the app: forwards to AppCompat's default night mode.
 */
public final class OooOo00 {
    private OooOo00() {
    }

    /**
     * Applies the mode (-1 follow system, 1 light, 2 dark) to every AppCompat activity.
     */
    public static void OooOOOo(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
