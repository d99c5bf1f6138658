/*
 * Single-method factory whose createReleasable returns a Releasable.
 */
package sms.app.messages.app.message.box.message.me.pool;

public interface ReleasableFactory {
    Releasable createReleasable();
}
