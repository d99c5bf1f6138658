/** Stand-in for the Google Mobile Ads SDK (not served here): the SDK's log helper. */
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Log output of the ads SDK.
 */
public final class zzea {
    private zzea() {
    }

    /** Logs a warning under the tag. */
    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
