/*
 * Wraps one key of a SharedPreferences file as a typed setting. get reads whatever object is
 * stored, and set writes through the editor call that matches the value's runtime class. Both go
 * straight to the shared file, so separate Preference objects over the same key see each other's
 * writes. key and getKey, defaultValue and getDefaultValue, and delete and remove are identical
 * pairs.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.prefvalues.PrefValueHolder;

/**
 * One setting stored under a key of a SharedPreferences file, with the value used while nothing
 * is stored. The stored value is returned as it was written; reading it as another type fails at
 * the caller's cast.
 */
public final class Preference<T> implements PrefValueHolder<T> {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;

    public Preference(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String key() {
        return key;
    }

    public T defaultValue() {
        return defaultValue;
    }

    public final String getKey() {
        return key;
    }

    public final T getDefaultValue() {
        return defaultValue;
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        // getAll returns the stored object whatever its type, since the generic T can't choose a
        // typed getter; a stored Integer comes back as an Integer.
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    /** The stored value, or the default while none is stored. */
    @Override
    public final T getValue() {
        return get();
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key, so the next get returns the default rather than null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }

    /** Removes the stored value, so the default applies again. */
    public final void remove() {
        delete();
    }
}
