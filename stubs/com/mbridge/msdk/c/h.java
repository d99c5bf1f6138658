/** Stand-in for the Mintegral ads SDK (not served here): the settings store. */
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings store of the Mintegral SDK: one settings object per app id, made on first request.
 */
public final class h {
    private final Map<String, g> settings = new HashMap<>();

    /** The settings of the app id. */
    public synchronized g b(String appId) {
        g value = settings.get(appId);
        if (value == null) {
            value = new g(appId);
            settings.put(appId, value);
        }
        return value;
    }
}
