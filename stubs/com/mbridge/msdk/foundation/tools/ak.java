/** Stand-in for the Mintegral ads SDK (not served here): the SDK's screen-size helper. */
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/**
 * Screen-size conversions of the Mintegral SDK.
 */
public final class ak {
    private ak() {
    }

    /** Pixels for the given dp on the context's display, rounded to the nearest pixel. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
