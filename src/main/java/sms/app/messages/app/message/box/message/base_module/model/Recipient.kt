package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * One address taking part in a conversation (recipient_table), with the phone contact it
 * matched, if any.
 */
@Keep
data class Recipient(
    @Expose var id: Long = 0L,
    @Expose var address: String = "",
    @Expose var contact: Contact? = null,
    @Expose var lastUpdate: Long = 0L,
) {
    /** The contact's name when there is one, otherwise the raw address. */
    val displayName: String
        get() = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
