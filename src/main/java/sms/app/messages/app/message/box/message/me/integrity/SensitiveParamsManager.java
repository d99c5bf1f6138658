/*
 * A process-wide on switch for removing parameters. The volatile flag shows enable() to every
 * thread, and nothing here clears it again.
 */
package sms.app.messages.app.message.box.message.me.integrity;

/**
 * Removes sensitive parameters from logged events. Turned on once its remote switch allows it.
 */
public final class SensitiveParamsManager {
    private static volatile boolean enabled;

    private SensitiveParamsManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
