/*
 * A process-wide on switch for event redaction. The volatile flag shows enable() to every thread,
 * and nothing here ever clears it again.
 */
package sms.app.messages.app.message.box.message.me.integrity;

/**
 * Replaces the names of redacted events before they are logged. Turned on once its remote switch allows it.
 */
public final class RedactedEventsManager {
    private static volatile boolean enabled;

    private RedactedEventsManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
