/*
 * Single-method callback for untyped values; implementations cast to what they expect.
 */
package sms.app.messages.app.message.box.message.me.reactive;

/**
 * Accepts one value from a stream.
 */
public interface Consumer {
    void accept(Object value);
}
