package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.me.models.BackupItem

/**
 * The JSON document written to a backup file: the message count, the device it came from and
 * the messages themselves.
 */
@Keep
data class Backup(
    val messageCount: Int = 0,
    val uniqueDeviceId: String? = "",
    val messages: List<BackupItem>? = emptyList(),
)
