/** Stand-in for the Mintegral ads SDK (not served here): the SDK's context holder. */
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * Process-wide holder of the context and app id the Mintegral SDK was set up with.
 */
public final class c {
    private static final c INSTANCE = new c();

    private volatile Context context;
    private volatile String appId;

    private c() {
    }

    public static c m() {
        return INSTANCE;
    }

    /** Stores the application context and app id at SDK setup. */
    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** The context the SDK was set up with; null before setup. */
    public Context c() {
        return context;
    }

    /** The app id the SDK was set up with; null before setup. */
    public String k() {
        return appId;
    }
}
