/*
 * Factory contract: creates an object under primaryKey and returns it as an ObjectKey.
 */
package sms.app.messages.app.message.box.message.me.records;

/**
 * A store of records that creates a new object under a given primary key.
 */
public interface ConversationRecord {
    ObjectKey createObject(Object primaryKey);
}
