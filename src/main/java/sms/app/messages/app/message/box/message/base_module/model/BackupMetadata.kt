package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * The header of a backup file, read without the message list to show how many messages it holds.
 */
@Keep
data class BackupMetadata(
    val messageCount: Int = 0,
)
