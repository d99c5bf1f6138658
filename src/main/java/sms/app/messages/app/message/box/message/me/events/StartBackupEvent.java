package sms.app.messages.app.message.box.message.me.events;

/**
 * Asks the backup worker to write the encrypted message backup that goes with a feedback report.
 */
public final class StartBackupEvent implements AppEvent {
}
