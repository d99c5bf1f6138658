package sms.app.messages.app.message.box.message.me.database;

/**
 * Declares no members, so implementing it adds no methods or behavior.
 */
public interface QueryMarker {
}
