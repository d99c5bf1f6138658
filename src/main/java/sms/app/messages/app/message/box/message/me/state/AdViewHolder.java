/*
 * A single public slot, null until written, with no synchronization of its own.
 */
package sms.app.messages.app.message.box.message.me.state;

/**
 * A mutable cell that a coroutine fills with its result for the code that launched it.
 */
public final class AdViewHolder {
    public Object value;
}
