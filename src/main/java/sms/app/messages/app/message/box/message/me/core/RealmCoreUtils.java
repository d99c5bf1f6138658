package sms.app.messages.app.message.box.message.me.core;

/**
 * Stop flag of one running backup: set when the user stops it, read by the backup steps.
 */
public final class RealmCoreUtils {
    public volatile boolean stopped;
}
