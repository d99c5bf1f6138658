/*
 * Checks JSON payloads with static helpers only. The class keeps no state.
 */
package sms.app.messages.app.message.box.message.me.json;

import java.util.Set;

import org.json.JSONObject;

/**
 * Checks on the JSON payloads that report tasks send.
 */
public final class JsonSupport {
    private JsonSupport() {
    }

    /**
     * True when the payload holds every one of the given keys; no keys count as all present.
     */
    public static boolean hasAllKeys(JSONObject payload, Set<String> keys) {
        // A null or empty set passes. Otherwise the check stops at the first missing key, and a
        // key whose value is JSONObject.NULL still counts as present.
        if (keys != null) {
            for (String key : keys) {
                if (!payload.has(key)) {
                    return false;
                }
            }
        }
        return true;
    }
}
