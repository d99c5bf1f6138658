package sms.app.messages.app.message.box.message.me.storage;

/**
 * A store that can remove its expired rows.
 */
public interface CleanupSource {
}
