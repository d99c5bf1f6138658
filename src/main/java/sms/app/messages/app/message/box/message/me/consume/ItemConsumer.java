/*
 * Single-method callback taking one untyped item, so implementations must cast it.
 */
package sms.app.messages.app.message.box.message.me.consume;

/**
 * Consumes one item.
 */
public interface ItemConsumer {

    void accept(Object item);
}
