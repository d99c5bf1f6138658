/*
 * Holds a one-way, process-wide switch; nothing here turns it off again.
 */
package sms.app.messages.app.message.box.message.me.threadcheck;

/**
 * Reports UI calls made off the main thread. Turned on once its remote switch allows it.
 */
public final class ThreadCheckHandler {
    /**
     * Volatile, so a switch made on one thread is seen by checks running on other threads.
     */
    private static volatile boolean enabled;

    private ThreadCheckHandler() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
