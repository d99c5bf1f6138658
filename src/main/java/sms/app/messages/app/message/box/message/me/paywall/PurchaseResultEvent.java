/*
 * Immutable event carrying one flag that tells a failed purchase from a cancelled one.
 */
package sms.app.messages.app.message.box.message.me.paywall;

/**
 * Posted on the app event bus when a purchase flow ended without a purchase: failed is true for a
 * billing failure and false for a cancel.
 */
public final class PurchaseResultEvent {
    private final boolean failed;

    public PurchaseResultEvent(boolean failed) {
        this.failed = failed;
    }

    public boolean isFailed() {
        return failed;
    }
}
