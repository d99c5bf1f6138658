/*
 * Reaches the dependency component through the application object. The application context is cast
 * to GeneratedComponentManager and asked for generatedComponent, so an application that doesn't
 * implement it causes ClassCastException. getComponent is a plain alias with the same result.
 */
package sms.app.messages.app.message.box.message.me.preferences;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;

/**
 * Entry-point lookup for components that are not built by the graph themselves (broadcast
 * receivers, widget providers): returns the application's singleton component, which the caller
 * casts to the entry-point interface it needs.
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    public static Object getApplicationComponent(Context context) {
        return ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }

    public static Object getComponent(Context context) {
        return getApplicationComponent(context);
    }
}
