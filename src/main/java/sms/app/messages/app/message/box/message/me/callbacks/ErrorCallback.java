/*
 * Untyped one-method mapping; callers cast the result to the type they need.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

/**
 * Maps one value to another (for example a failure to the value that replaces it).
 */
public interface ErrorCallback {
    Object apply(Object value);
}
