/** Stand-in for the Mintegral ads SDK (not served here): the SDK's log helper. */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Log output of the Mintegral SDK.
 */
public final class af {
    private af() {
    }

    /** Debug message. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Error message. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
