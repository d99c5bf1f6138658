/*
 * An unchecked exception, so guarded callers need not declare it, that keeps the underlying cause.
 */
package sms.app.messages.app.message.box.message.me.sync;

/**
 * Thrown when a guarded section could not get its resource (a database or a lock) in time.
 */
public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
