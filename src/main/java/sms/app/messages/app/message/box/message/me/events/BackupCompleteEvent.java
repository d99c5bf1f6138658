package sms.app.messages.app.message.box.message.me.events;

/**
 * The backup asked for by StartBackupEvent has been written, so a waiting feedback submission can
 * go on.
 */
public final class BackupCompleteEvent implements AppEvent {
}
