package sms.app.messages.app.message.box.message.me.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store ("MessageAppPref", private to the app). Readers catch read errors and
 * return a fallback; writers use apply(), so values are saved asynchronously.
 */
public final class AppPreferences {
    private static final String FILE_NAME = "MessageAppPref";

    private final Context context;
    private SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.context = context;
    }

    /** The underlying preferences, opened on first use. */
    public final synchronized SharedPreferences getPrefs() {
        if (this.prefs == null) {
            this.prefs = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return this.prefs;
    }

    /** The underlying preference file, for callers that read it directly. */
    public final SharedPreferences sharedPreferences() {
        return getPrefs();
    }

    public final boolean contains2(String key) {
        return getPrefs().contains(key);
    }

    public final boolean getBoolean2(String key) {
        return getBooleanOrDefault(key, false);
    }

    /** The stored flag, or {@code defaultValue} when none is stored. */
    /** The stored flag, false when the key is missing. */
    public final boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    /** The stored string, or null when none is stored. */
    public final String getString(String key) {
        return getPrefs().getString(key, null);
    }

    /**
     * Notification preview mode of a thread (0 full content, 1 count under the sender, 2 count
     * under the app name): the thread's own "notification_previews_<id>" or else the global one.
     */
    public final int getNotificationPreviews(long threadId) {
        SharedPreferences prefs = getPrefs();
        String own = "notification_previews_" + threadId;
        if (prefs.contains(own)) {
            return prefs.getInt(own, 0);
        }
        return prefs.getInt("notification_previews", 0);
    }

    public final boolean getBooleanOrDefault(String key, boolean defaultValue) {
        try {
            return getPrefs().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public final int getInt2(int defaultValue, String key) {
        try {
            return getPrefs().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The stored int, defaultValue when the key is missing. */
    public final int getInt(int defaultValue, String key) {
        return getInt2(defaultValue, key);
    }

    /** The stored int, 0 when the key is missing. */
    public final int getInt(String key) {
        return getInt2(0, key);
    }

    /** The stored int, 0 when the key is missing. */
    public final int getIntPref(String key) {
        return getInt2(0, key);
    }

    public final void putInt(int value, String key) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public final void putInt2(int value, String key) {
        putInt(value, key);
    }

    public final void putLong2(long value, String key) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public final String getString2(String key) {
        try {
            return getPrefs().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void putString2(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /** The chosen app language ("localeCountryCode"), or null when none was chosen yet. */
    public final String getLanguageCode() {
        try {
            return getPrefs().getString("localeCountryCode", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
