package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * A backup file found on storage: where it is, when it was written, how many messages it holds
 * and its size in bytes.
 */
@Keep
data class BackupFile(
    val path: String,
    val date: Long,
    val messages: Int,
    val size: Long,
)
