/*
 * Two flags written by one thread and read by another; volatile makes each write visible without a
 * lock.
 */
package sms.app.messages.app.message.box.message.me.realm;

/**
 * Flags set by Realm callbacks: fileCreated once the Realm file was created on this run; exists
 * once a looked-up entry was found.
 */
public final class RealmCoreUtils {
    public volatile boolean fileCreated;
    public volatile boolean exists;
}
