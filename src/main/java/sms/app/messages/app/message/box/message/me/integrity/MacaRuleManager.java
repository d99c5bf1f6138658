/*
 * A process-wide on switch for these rules. The volatile flag shows enable() to every thread, and
 * nothing here ever clears it again.
 */
package sms.app.messages.app.message.box.message.me.integrity;

/**
 * Applies the rules that drop parameters from ads events. Turned on once its remote switch allows it.
 */
public final class MacaRuleManager {
    private static volatile boolean enabled;

    private MacaRuleManager() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
