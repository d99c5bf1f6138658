/*
 * Factory of Preference objects over one SharedPreferences. Each getter builds a fresh Preference,
 * so two calls with the same key give separate objects backed by the same stored value.
 * getPreferences exposes the file for direct use.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands out typed {@link Preference}s over one shared-preferences file.
 */
public final class PreferencesManager {
    private final SharedPreferences preferences;

    public PreferencesManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public PreferencesManager(Context context) {
        // Opens the private file named after the package plus "_preferences", which is the name
        // Android's default shared preferences use.
        this(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Preference<Integer> getInteger(String key, int defaultValue) {
        return new Preference<>(preferences, key, defaultValue);
    }

    public Preference<Boolean> getBoolean(String key, boolean defaultValue) {
        return new Preference<>(preferences, key, defaultValue);
    }

    /** A string setting whose default is the empty string. */
    public Preference<String> getString(String key) {
        return new Preference<>(preferences, key, "");
    }
}
