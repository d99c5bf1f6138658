package sms.app.messages.app.message.box.message.me.service;

/**
 * Marker of the service component.
 */
public interface RestoreBackupComponent {
}
