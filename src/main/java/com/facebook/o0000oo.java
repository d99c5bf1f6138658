/*
 * Holds two process-wide settings, both on by default, in volatile static fields, so a write on
 * one thread is seen by reads on other threads. The named setters can turn them on or off, while
 * OooO0oo and OooO0oO can only turn them on. BsUTWEAMAI simply returns what R7N8DF4OVS returns.
 */
package com.facebook;

/**
 * User settings that R8 moved into this package: whether app events are logged automatically and
 * whether the advertiser id may be collected.
 */
public final class o0000oo {
    private static volatile boolean autoLogAppEventsEnabled = true;
    private static volatile boolean advertiserIdCollectionEnabled = true;

    private o0000oo() {
    }

    /** Whether app events are logged automatically. */
    public static boolean R7N8DF4OVS() {
        return autoLogAppEventsEnabled;
    }

    /** Same flag, as the SDK entry point reads it. */
    public static boolean BsUTWEAMAI() {
        return R7N8DF4OVS();
    }

    /** Turns automatic event logging on. */
    public static void OooO0oo() {
        autoLogAppEventsEnabled = true;
    }

    /** Allows advertiser id collection. */
    public static void OooO0oO() {
        advertiserIdCollectionEnabled = true;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIdCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static boolean isAdvertiserIdCollectionEnabled() {
        return advertiserIdCollectionEnabled;
    }
}
