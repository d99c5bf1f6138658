/*
 * Read-only view of a setting; Preference implements it through getValue.
 */
package sms.app.messages.app.message.box.message.me.prefvalues;

/**
 * A stored setting whose current value can be read.
 */
public interface PrefValueHolder<T> {
    T getValue();
}
