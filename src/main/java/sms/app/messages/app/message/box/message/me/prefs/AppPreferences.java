/*
 * Wraps the SharedPreferences file "MessageAppPref", opened lazily on first access, behind typed
 * getters and setters. Most getters catch any Exception, such as the ClassCastException thrown
 * when a key holds another type. They print it and return a fixed fallback, which can differ from
 * the default the caller asked for. Per-conversation notification settings use the key with the
 * conversation id appended and fall back to the global key. Several methods are thin aliases that
 * delegate to others, and some take the value before the key.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AppPreferences {
    private final Lazy sharedPreferences;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; the file is opened only when getPrefs() first runs.
        this.sharedPreferences = LazyKt.lazy(() -> context.getSharedPreferences("MessageAppPref", 0));
    }

    public final SharedPreferences getPrefs() {
        Object value = this.sharedPreferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final boolean contains2(String key) {
        return getPrefs().contains(key);
    }

    public final boolean getBoolean2(String key) {
        try {
            return getPrefs().getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On an exception this returns false, not z.
     */
    public final boolean getBooleanOrDefault(String key, boolean z) {
        try {
            return getPrefs().getBoolean(key, z);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The default comes first and the key second; on an exception this returns 0 whatever i is.
     */
    public final int getInt2(int i, String str) {
        try {
            return getPrefs().getInt(str, i);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A missing key gives 1, but a read failure gives 0.
     */
    public final int getIntOrOne(String key) {
        try {
            return getPrefs().getInt(key, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A missing key gives "en"; a read failure gives an empty string.
     */
    public final String getLocaleCountryCode() {
        try {
            return getPrefs().getString("localeCountryCode", "en");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // A conversation-specific value overrides the global one; id 0 means global.
    public final int getNotificationPreviews(long id) {
        int globalPreviews = getInt2(0, "notification_previews");
        // Example: id 42 reads "notification_previews_42" and defaults to the global value, so a
        // conversation without its own entry inherits the global setting.
        return id != 0 ? getInt2(globalPreviews, "notification_previews_" + id) : globalPreviews;
    }

    /** The ads configuration stored under {@link AdsConfigurations#PREF_KEY}. */
    public final AdsConfigurations getAdsConfigurations() {
        // When nothing is stored, null is passed to AdsConfigurations.fromJson.
        return AdsConfigurations.fromJson(getPrefs().getString(AdsConfigurations.PREF_KEY, null));
    }

    /**
     * A missing key and a read failure both give an empty string.
     */
    public final String getString2(String key) {
        try {
            return getPrefs().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final boolean isNotificationWake(long id) {
        boolean booleanOrDefault = getBooleanOrDefault("notification_wake", false);
        // Same scheme as getNotificationPreviews: id 7 reads "notification_wake_7" and falls back
        // to the global flag, which itself defaults to false.
        return id != 0 ? getBooleanOrDefault("notification_wake_" + id, booleanOrDefault) : booleanOrDefault;
    }

    public final void putBoolean2(String key, boolean z) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so no
        // result or error is reported back.
        getPrefs().edit().putBoolean(key, z).apply();
    }

    /**
     * Value first and key second, as with putLong2.
     */
    public final void putInt2(int i, String str) {
        getPrefs().edit().putInt(str, i).apply();
    }

    public final void putLong2(long j, String key) {
        getPrefs().edit().putLong(key, j).apply();
    }

    public final void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /** A stored counter (days the app was opened, sessions...), 0 before the first count. */
    public final int getCount(String key) {
        // Unlike most getters here, this read is not wrapped in a try, so a non-int value under
        // the key throws.
        return getPrefs().getInt(key, 0);
    }

    public final void putString2(String str, String str2) {
        getPrefs().edit().putString(str, str2).apply();
    }

    /**
     * Id 0 writes the global flag; any other id writes the per-conversation key that
     * isNotificationWake reads.
     */
    public final void setNotificationWake(long id, boolean z) {
        if (id == 0) {
            putBoolean2("notification_wake", z);
            return;
        }
        putBoolean2("notification_wake_" + id, z);
    }

    /** The underlying preference file, for callers that read it directly. */
    public final SharedPreferences sharedPreferences() {
        return getPrefs();
    }

    /** The stored flag, false when the key is missing. */
    public final boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanOrDefault(key, defaultValue);
    }

    /** The stored string, or "" when none is stored. */
    public final String getString(String key) {
        // Not wrapped in a try: a non-string value under the key throws, unlike getString2.
        return getPrefs().getString(key, "");
    }

    public final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    /** The stored int, defaultValue when the key is missing. */
    public final int getInt(int defaultValue, String key) {
        return getInt2(defaultValue, key);
    }

    /** The stored int, defaultValue when the key is missing. */
    public final int getIntOrDefault(int defaultValue, String key) {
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
        putInt2(value, key);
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
