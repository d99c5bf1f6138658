/*
 * A process-wide on switch for blocklist filtering. The volatile flag shows enable() to every
 * thread, and nothing here turns it off again.
 */
package sms.app.messages.app.message.box.message.me.integrity;

/**
 * Drops blocklisted events before they are logged. Turned on once its remote switch allows it.
 */
public final class BlocklistManager {
    private static volatile boolean enabled;

    private BlocklistManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
