/** Stand-in for the Google Mobile Ads SDK (not served here): the SDK's clock accessor. */
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Process-wide services of the ads SDK; only the clock is reached from the app.
 */
public final class zzu {
    private zzu() {
    }

    /** The wall and elapsed-time clock of the device. */
    public static Clock zzB() {
        return DefaultClock.getInstance();
    }
}
