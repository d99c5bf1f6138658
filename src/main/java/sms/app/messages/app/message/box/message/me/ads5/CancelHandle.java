/*
 * Has a single abstract method, so a Java lambda or method reference can serve as a handle.
 */
package sms.app.messages.app.message.box.message.me.ads5;

/**
 * Cancels pending work (for example a timeout waiting for consent).
 */
public interface CancelHandle {
    void cancel();
}
