/*
 * Runs one of several posted actions, chosen by kind, against a target that it casts to the type
 * that kind needs.
 */
package sms.app.messages.app.message.box.message.me.runnable;

import sms.app.messages.app.message.box.message.me.tooltip.Tooltip;

/**
 * Merged posted tasks that carry one int; the kind picks the body:
 * <ul>
 *   <li>7: sets the end margin (the int, in px) of the Tooltip's content.</li>
 * </ul>
 */
public final class ScrollRunnable implements Runnable {
    private final int value;
    private final int kind;
    private final Object target;

    public ScrollRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                // The target must be a Tooltip here, or the cast throws ClassCastException.
                Tooltip.setContentEndMargin$lambda$1((Tooltip) this.target, this.value);
                return;
            default:
                // Any other kind fails loudly, with the kind as the message.
                throw new AssertionError(this.kind);
        }
    }
}
