/** Stand-in for Firebase Remote Config's realtime client (not served here): no realtime stream is opened. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigRealtimeHttpClient {

    /** Once installation id and token are known, answers that no realtime connection is made. */
    public static Task Wja3o2vx62(ConfigRealtimeHttpClient client, Task installationId, Task installationToken, Task previous) {
        return Tasks.forResult(null);
    }
}
