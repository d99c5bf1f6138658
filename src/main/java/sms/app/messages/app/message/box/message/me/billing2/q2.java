package sms.app.messages.app.message.box.message.me.billing2;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Process-wide AppCompat setup of the compiled Kotlin code, run once at startup.
 */
public final class q2 {
    private q2() {
    }

    /** Lets the app's layouts and menus load vector drawables from resources. */
    public static void OooOOo0() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
