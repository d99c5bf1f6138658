/*
 * A single-method test over ComparableValue; each implementation holds the value it compares
 * against.
 */
package sms.app.messages.app.message.box.message.me.equality;

import sms.app.messages.app.message.box.message.me.comparison.ComparableValue;

/**
 * Decides whether a value matches the one the checker was built for.
 */
public interface EqualityChecker {
    boolean matches(ComparableValue value);
}
