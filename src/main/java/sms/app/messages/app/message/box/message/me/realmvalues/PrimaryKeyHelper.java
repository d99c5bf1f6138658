/*
 * Untyped key source; callers decide the key's concrete type.
 */
package sms.app.messages.app.message.box.message.me.realmvalues;

/**
 * Supplies the primary key of the object about to be created.
 */
public interface PrimaryKeyHelper {
    Object getPrimaryKey();
}
