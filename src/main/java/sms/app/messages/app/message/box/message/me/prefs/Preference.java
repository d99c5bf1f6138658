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

    public final String getKey() {
        return this.key;
    }

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public final boolean isSet() {
        return this.preferences.contains(this.key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue() {
        if (!this.preferences.contains(this.key)) {
            return this.defaultValue;
        }
        return (T) this.preferences.getAll().get(this.key);
    }

    public final void set(T value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value == null) {
            editor.remove(this.key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(this.key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(this.key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(this.key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(this.key, (Float) value);
        } else {
            editor.putString(this.key, value.toString());
        }
        editor.apply();
    }

    public final void remove() {
        this.preferences.edit().remove(this.key).apply();
    }
}
