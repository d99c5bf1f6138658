package sms.app.messages.app.message.box.message.me.backup;

/**
 * The backup and restore engine as the screens and services receive it; it reports progress
 * through the observer it also is.
 */
public interface BackupListener extends ProgressObserver {
}
