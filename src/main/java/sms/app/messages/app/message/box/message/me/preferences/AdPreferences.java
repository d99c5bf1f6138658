package sms.app.messages.app.message.box.message.me.preferences;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.suppliers.z3;

/**
 * Entry-point lookup for components that are not built by the graph themselves (broadcast
 * receivers, widget providers): returns the application's singleton component, which the caller
 * casts to the entry-point interface it needs.
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    public static Object getApplicationComponent(Context context) {
        return ((z3) context.getApplicationContext()).OooO0o0();
    }

    public static Object getComponent(Context context) {
        return getApplicationComponent(context);
    }
}
