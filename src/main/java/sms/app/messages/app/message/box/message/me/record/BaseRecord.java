package sms.app.messages.app.message.box.message.me.record;

/**
 * An entry kept in a record list; callers pick out the kinds they handle.
 */
public interface BaseRecord {
}
