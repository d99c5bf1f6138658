package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/**
 * App events logger that R8 moved into this package: logs events for one application id (the
 * SDK's, unless another is given) into the event queue.
 */
public final class OooO0o {
    private final String applicationId;

    public OooO0o(Context context, String applicationId) {
        String id = applicationId != null ? applicationId : com.facebook.o000oOoO.cWbN6pumKk();
        this.applicationId = id != null ? id : context.getPackageName();
    }

    /** Logs one event with its parameters. */
    public void OooO00o(String eventName, Bundle parameters) {
        OyIbF7L6XB.add(applicationId, eventName, parameters);
    }
}
