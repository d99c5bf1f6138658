/*
 * Holds one process-wide on/off flag for codeless event setup behind static enable, disable and
 * isEnabled.
 */
package sms.app.messages.app.message.box.message.me.codeless;

/**
 * Codeless event setup: switched on or off by its remote switch.
 */
public final class CodelessManager {
    /**
     * Volatile, so a switch made on one thread is seen by readers on others; it starts false.
     */
    private static volatile boolean enabled;

    private CodelessManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
