package sms.app.messages.app.message.box.message.me.prefs;

import android.content.SharedPreferences;

/**
 * One stored setting: its key, its default and typed access to the stored value.
 */
public final class Preference<T> {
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

    public boolean isSet() {
        return preferences.contains(key);
    }

    /** The stored value, or the default when none is stored. */
    @SuppressWarnings("unchecked")
    public T get() {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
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
        editor.apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
