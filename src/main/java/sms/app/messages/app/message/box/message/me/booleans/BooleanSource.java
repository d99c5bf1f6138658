/*
 * Callers index into the source and must check for null before unboxing.
 */
package sms.app.messages.app.message.box.message.me.booleans;

/**
 * Boolean values read by position; null when the value at that position is absent.
 */
public interface BooleanSource {
    Boolean getBoolean(int index);
}
