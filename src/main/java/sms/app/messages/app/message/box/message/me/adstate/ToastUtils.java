/*
 * A plain static field that is not persisted: it starts false in each new process and changes only
 * through setCallEndShown.
 */
package sms.app.messages.app.message.box.message.me.adstate;

/**
 * Process-wide flag set once the call-end native ad has been requested, so repeated phone-state
 * broadcasts do not preload it again.
 */
public final class ToastUtils {
    private static boolean callEndShown;

    private ToastUtils() {
    }

    public static boolean isCallEndShown() {
        return callEndShown;
    }

    public static void setCallEndShown(boolean value) {
        callEndShown = value;
    }
}
