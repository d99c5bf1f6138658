package sms.app.messages.app.message.box.message.me.events

import java.io.File

/**
 * The backup step finished: the encrypted backup file (null when none was made) and whether the
 * feedback may now be submitted.
 */
class BackupCompleteEvent(
    val backupFile: File?,
    val isBackupComplete: Boolean
) : AppEvent()
