/*
 * Looks up a string setting by key. The remote config value comes first; when it is empty, the
 * lookup falls back to the defaults map installed by setDefaults. The map is one static field
 * shared by every caller, so replacing it changes later lookups everywhere.
 */
package sms.app.messages.app.message.box.message.me.config4;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;

public abstract class AdConfig {

    private static Map<String, String> defaultMap;

    public static final void setDefaults(Map map) {
        defaultMap = map;
    }

    public static String getDefault(String key) {
        int i = RemoteConfig.INITIAL_STATE;
        ConversationInfoCompanion.ensureInitialized();
        String firebaseConfigString = RemoteConfig.getFirebaseConfigString(key);
        // Falls back to the bundled defaults when the remote value is empty
        if (firebaseConfigString.length() == 0) {
            Map<String, String> defaults = defaultMap;
            // This covers both a map that was never set and a key the map lacks. In either case
            // the result is an empty string, never null.
            if (defaults == null || (firebaseConfigString = defaults.get(key)) == null) {
                firebaseConfigString = "";
            }
        }
        return firebaseConfigString;
    }
}
