/** Stand-in for Firebase In-App Messaging's display callbacks (not served here): failure logging of display events. */
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class DisplayCallbacksImpl {
    private static final String TAG = "FIAM.Headless";

    private DisplayCallbacksImpl() {
    }

    /** Logs a failed impression report. */
    public static void Wja3o2vx62(Throwable error) {
        Log.e(TAG, "Impression store write failure", error);
    }

    /** Logs a failed click report. */
    public static void DxDJysLV5r(Throwable error) {
        Log.e(TAG, "Rate limit store write failure", error);
    }
}
