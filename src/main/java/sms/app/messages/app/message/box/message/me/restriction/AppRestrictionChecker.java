/*
 * Asks the power manager whether this package is on the battery-optimisation allowlist.
 */
package sms.app.messages.app.message.box.message.me.restriction;

import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the system lets the app run in the background without battery restrictions (needed for
 * the caller-ID popup and timely scheduled sends).
 */
public final class AppRestrictionChecker {
    private final Context context;

    public AppRestrictionChecker(Context context) {
        this.context = context;
    }

    /** True when the app is exempt from battery optimisation. */
    public final boolean isExempt() {
        // Queried on every call rather than cached, so a change the user makes in settings shows
        // at the next check; a missing PowerManager counts as not exempt.
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
