package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Access to the application's dependency component for objects the system creates outside an
 * injected activity (broadcast receivers).
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    /** The application component; the application must own one. */
    public static Object getInjector(Context context) {
        Object application = context.getApplicationContext();
        if (application instanceof Supplier) {
            return ((Supplier) application).get();
        }
        throw new IllegalStateException("The application " + application.getClass() + " does not own a dependency component");
    }
}
