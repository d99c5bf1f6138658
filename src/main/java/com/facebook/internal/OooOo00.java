/*
 * Feature switches backed by explicit overrides. A feature counts as off if it or any ancestor was
 * set false.
 */
package com.facebook.internal;

import java.util.EnumMap;
import java.util.Map;

/**
 * Feature switches: a feature is on unless it or one of its parents was turned off.
 */
public final class OooOo00 {
    public static final OooOo00 HISPj7KHQ7 = new OooOo00();

    /**
     * Holds only features that were set explicitly; a missing entry counts as on.
     */
    private static final Map<OooOOO, Boolean> overrides = new EnumMap<>(OooOOO.class);

    private OooOo00() {
    }

    /** Whether the feature and all its parents are on. */
    public static synchronized boolean eyd3OXAZgV(OooOOO feature) {
        // Example: with Instrument set false, CrashReport is off even if CrashReport itself was
        // set true.
        for (OooOOO current = feature; current != null; current = current.getParent()) {
            Boolean value = overrides.get(current);
            if (value != null && !value) {
                return false;
            }
        }
        return true;
    }

    public static synchronized void setEnabled(OooOOO feature, boolean enabled) {
        overrides.put(feature, enabled);
    }

    /** Tells the callback whether the feature is on. */
    public static void checkFeature(OooOOO feature, OooOOO0 callback) {
        // Runs the callback on the calling thread before returning.
        callback.eyd3OXAZgV(eyd3OXAZgV(feature));
    }
}
