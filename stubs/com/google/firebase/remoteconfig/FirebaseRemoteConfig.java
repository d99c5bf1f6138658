/** Stand-in for Firebase Remote Config (not served here): no server is reached; values are the in-app defaults. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config client. setDefaultsAsync registers the defaults (a map or a defaults XML with
 * entry/key/value elements); fetch and activate complete at once without new values, so every
 * getter answers the default, or the static default of its type ("", false, 0).
 */
public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private static final Map<String, String> remoteValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    protected FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Unlike Remote Config, this needs no initialised FirebaseApp before the first call.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads a defaults XML resource of the app. Without an initialised FirebaseApp there is no
     * context to read it from, and the defaults stay as they are.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return Tasks.forResult(null);
        }
        return setDefaultsAsync(context, resourceId);
    }

    public Task<Void> setDefaultsAsync(Context context, int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** The values a Remote Config server would send; there is no server here, so only a test sets them. */
    public static void setRemoteValues(Map<String, String> values) {
        synchronized (remoteValues) {
            remoteValues.clear();
            remoteValues.putAll(values);
        }
    }

    public String getString(String key) {
        synchronized (remoteValues) {
            if (remoteValues.containsKey(key)) {
                return remoteValues.get(key);
            }
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? DEFAULT_VALUE_FOR_STRING : value;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        // Only true, 1, yes and on count as true here, while Remote Config's own parser also
        // accepts t and y.
        return "true".equalsIgnoreCase(value) || "1".equals(value)
                || "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value);
    }

    public long getLong(String key) {
        try {
            // An unparseable remote value gives 0 here, while Remote Config first falls back to
            // the in-app default: remote "abc" with default "5" answers 0 here, not 5.
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        try {
            // As in getLong, an unparseable remote value skips the in-app default that Remote
            // Config would try next.
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    public Map<String, String> getAll() {
        synchronized (defaults) {
            // Values from setRemoteValues are left out here, unlike Remote Config, whose map
            // merges active and default values.
            return new HashMap<>(defaults);
        }
    }

    /** Activation step: once fetched and active values are read, activation answers false (nothing new). */
    public static Object SJowARcXwM(Task fetched, Task active) {
        return Tasks.forResult(false);
    }

    /** Ensures step: completes once the three start-up reads have completed. */
    public static Object cWbN6pumKk(FirebaseRemoteConfig config, Task activated, Task defaults, Task fetched) {
        return Tasks.forResult(config);
    }
}
