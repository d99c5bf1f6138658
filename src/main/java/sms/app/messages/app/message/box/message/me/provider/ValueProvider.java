/*
 * A one-method source of T values; each implementation decides whether calls share a value.
 */
package sms.app.messages.app.message.box.message.me.provider;

/**
 * Supplies a value on each {@link #get()} call.
 */
public interface ValueProvider<T> {
    T get();
}
