package sms.app.messages.app.message.box.message.me.records;

/**
 * A stored object created under a primary key.
 */
public interface ObjectKey {
}
