package sms.app.messages.app.message.box.message.me.userbackup;

/**
 * The backup repository as the home screen holds it (the backup manager runs backups and restores
 * and reports their progress).
 */
public interface BackupListener {
}
