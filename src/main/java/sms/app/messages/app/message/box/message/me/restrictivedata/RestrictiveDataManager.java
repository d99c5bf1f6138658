/*
 * Keeps one process-wide switch that starts off and can only be turned on.
 */
package sms.app.messages.app.message.box.message.me.restrictivedata;

/**
 * Filters restricted parameters out of logged events. Turned on once its remote switch allows it.
 */
public final class RestrictiveDataManager {
    /**
     * Volatile so that a switch set on one thread is seen by readers on other threads.
     */
    private static volatile boolean enabled;

    private RestrictiveDataManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
