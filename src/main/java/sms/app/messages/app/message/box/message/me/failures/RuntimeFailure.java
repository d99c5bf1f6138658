/*
 * Unchecked wrapper that carries any Throwable as its cause.
 */
package sms.app.messages.app.message.box.message.me.failures;

/**
 * Wraps an error that reached a consumer with no error handling of its own.
 */
public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure(Throwable cause) {
        super(cause);
    }
}
