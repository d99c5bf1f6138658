/*
 * Non-instantiable holder of the PendingAction callback type.
 */
package sms.app.messages.app.message.box.message.me;

/**
 * Ad-related application callbacks.
 */
public final class AdApplication {

    private AdApplication() {
    }

    /** Work that either runs its action or, when there is none, cancels its handle and runs the fallback. */
    public interface PendingAction {
        void runOrCancel();
    }
}
