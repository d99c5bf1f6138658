package sms.app.messages.app.message.box.message.me.realm;

/**
 * Set by the Realm data-initialisation callback: true once the Realm file was created on this run.
 */
public final class RealmCoreUtils {
    public volatile boolean fileCreated;
}
