/*
 * Static entry point that forwards both calls to one shared InitializerImpl created when the class
 * loads.
 */
package sms.app.messages.app.message.box.message.me.startup2;

import android.content.Context;

public abstract class Initializer {
    private static InitializerImpl INSTANCE = new InitializerImpl();

    public static void initialize(Context context) {
        // Passes the application context so the shared instance never holds onto an Activity. A
        // null context throws NullPointerException here.
        INSTANCE.initialize(context.getApplicationContext());
    }

    public static boolean isReady() {
        return INSTANCE.isReady();
    }
}
