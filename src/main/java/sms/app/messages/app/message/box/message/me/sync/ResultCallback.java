/*
 * One method that returns the section's result as an untyped Object.
 */
package sms.app.messages.app.message.box.message.me.sync;

/**
 * A critical section: runs while a guard is held and answers its result.
 */
public interface ResultCallback {
    Object execute();
}
