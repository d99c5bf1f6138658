/*
 * A single-method Java interface, so Kotlin callers can pass a lambda.
 */
package sms.app.messages.app.message.box.message.me.checks;

/**
 * Tells whether the compose screen may go on with sending right away, or must prepare first.
 */
public interface ReadyCheck {
    boolean isReady();
}
