/*
 * Holds one static on/off flag behind a singleton instance. The flag starts off; enable and
 * disable set it statically, and release on the instance only clears it.
 */
package sms.app.messages.app.message.box.message.me.wakelock;

/**
 * Whether measuring stays switched on: on while the app is in the foreground, off once released.
 */
public final class WakeLockManager {
    private static final WakeLockManager instance = new WakeLockManager();
    private static boolean enabled;

    public static WakeLockManager getInstance() {
        return instance;
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public final void release() {
        disable();
    }
}
