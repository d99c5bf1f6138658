/*
 * Two independent volatile flags, so a write on one thread is seen by readers on other threads
 * without locking.
 */
package sms.app.messages.app.message.box.message.me.core;

/**
 * A shared boolean: the stop flag of one running backup (set when the user stops it, read by the
 * backup steps), or the found flag of a provider lookup (set by the row callback).
 */
public final class RealmCoreUtils {
    public volatile boolean stopped;

    public volatile boolean exists;
}
