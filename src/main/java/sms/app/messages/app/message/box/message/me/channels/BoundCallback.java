/*
 * A Function1 that carries a kind tag, an owner and an element, for use as a cancellation handler;
 * the cause it is passed is never read.
 */
package sms.app.messages.app.message.box.message.me.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.waiters.ChannelSelect;

/**
 * Cancellation handler bound to one element: kind 1 hands the element back to its select as
 * undelivered.
 */
public final class BoundCallback implements Function1<Object, Unit> {
    private final int kind;
    private final Object owner;
    private final Object element;

    public BoundCallback(int kind, Object owner, Object element) {
        this.kind = kind;
        this.owner = owner;
        this.element = element;
    }

    @Override
    public Unit invoke(Object cause) {
        // Kind 1 needs a ChannelSelect owner, or the cast throws ClassCastException; every other
        // kind throws IllegalStateException naming that kind.
        if (kind == 1) {
            ((ChannelSelect) owner).onUndelivered(element);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
}
