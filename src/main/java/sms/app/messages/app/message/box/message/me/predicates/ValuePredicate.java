/*
 * Single-method boolean test over an untyped Object value.
 */
package sms.app.messages.app.message.box.message.me.predicates;

/**
 * A test on one value.
 */
public interface ValuePredicate {

    boolean test(Object value);
}
