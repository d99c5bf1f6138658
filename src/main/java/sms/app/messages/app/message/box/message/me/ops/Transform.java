/*
 * Maps one untyped value to another; callers cast on both sides.
 */
package sms.app.messages.app.message.box.message.me.ops;

/**
 * Turns one value into another.
 */
public interface Transform {

    Object apply(Object input);
}
