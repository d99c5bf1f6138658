/*
 * A process-wide on switch for protected mode. The volatile flag shows enable() to every thread,
 * and nothing here ever clears it.
 */
package sms.app.messages.app.message.box.message.me.integrity;

/**
 * Keeps only the standard parameters of events in protected mode. Turned on once its remote switch allows it.
 */
public final class ProtectedModeManager {
    private static volatile boolean enabled;

    private ProtectedModeManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
