/*
 * Holds one process-wide flag that is false until set. It is volatile, so a value written on one
 * thread is seen by readers on other threads.
 */
package com.facebook.internal;

/**
 * Process-wide data use settings: when processing is restricted, no reports leave the device.
 */
public final class o0000 {
    private static volatile boolean dataProcessingRestricted;

    private o0000() {
    }

    /** Whether data processing is restricted. */
    public static boolean OooOo0() {
        return dataProcessingRestricted;
    }

    public static void setDataProcessingRestricted(boolean restricted) {
        dataProcessingRestricted = restricted;
    }
}
