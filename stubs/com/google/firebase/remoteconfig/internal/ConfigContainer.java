/** Stand-in for Firebase Remote Config's config container (not served here): a set of values and when they were fetched. */
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    /**
     * The values are held as a copied map of strings, whereas the container in the Firebase SDK
     * holds its values as a JSONObject.
     */
    private final Map<String, String> configs;
    private final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = new HashMap<>(configs);
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
