package sms.app.messages.app.message.box.message.sync;

/**
 * Marker interface with no members.
 */
public interface MessageSyncListener {}
