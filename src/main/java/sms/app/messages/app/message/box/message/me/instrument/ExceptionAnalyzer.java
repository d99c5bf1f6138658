/*
 * A process-wide on switch. The volatile flag makes enable() visible to every thread, and nothing
 * here ever turns it back off.
 */
package sms.app.messages.app.message.box.message.me.instrument;

/**
 * Analyses uncaught exceptions for crashing SDK features. Turned on once its remote switch allows it.
 */
public final class ExceptionAnalyzer {
    private static volatile boolean enabled;

    private ExceptionAnalyzer() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
