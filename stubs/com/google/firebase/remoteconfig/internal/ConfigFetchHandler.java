/** Stand-in for Firebase Remote Config's fetch handler (not served here): completes fetches with the values given. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchHandler {

    private ConfigFetchHandler() {
    }

    /** Result of one fetch. */
    public static final class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /** Once the fetched values are stored, the fetch completes with its response. */
    public static Task Wja3o2vx62(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }
}
