/*
 * Single-method interface that turns one untyped input value into an output.
 */
package sms.app.messages.app.message.box.message.me.mapping;

/**
 * Maps one value to another.
 */
public interface Mapping {

    Object apply(Object input);
}
