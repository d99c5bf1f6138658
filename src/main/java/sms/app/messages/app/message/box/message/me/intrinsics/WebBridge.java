package sms.app.messages.app.message.box.message.me.intrinsics;

import org.json.JSONObject;

/**
 * Helpers for the JSON payloads sent to session pages.
 */
public final class WebBridge {
    private WebBridge() {
    }

    /**
     * True when a payload equals the one sent last, so sending it again would change nothing.
     */
    public static boolean isUnchanged(JSONObject payload, JSONObject lastSent) {
        return lastSent != null && payload.toString().equals(lastSent.toString());
    }
}
