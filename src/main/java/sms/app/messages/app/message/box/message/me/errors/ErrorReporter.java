/*
 * A thin static front over the crashshield ErrorReporter. Both checks ask it whether the owner
 * object is marked as crashing, and report passes the throwable straight on to it.
 */
package sms.app.messages.app.message.box.message.me.errors;

/**
 * Per-class crash guard: {@link #report} flags the class whose guarded code threw, and
 * {@link #isDisabled}/{@link #isBlocked} tell later callers to skip that code.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static boolean isDisabled(Object owner) {
        return sms.app.messages.app.message.box.message.me.crashshield.ErrorReporter.isObjectCrashing(owner);
    }

    /**
     * Gives exactly the same answer as isDisabled; the two are one check under two names.
     */
    public static boolean isBlocked(Object owner) {
        return isDisabled(owner);
    }

    public static void report(Object owner, Throwable throwable) {
        sms.app.messages.app.message.box.message.me.crashshield.ErrorReporter.handleThrowable(owner, throwable);
    }
}
