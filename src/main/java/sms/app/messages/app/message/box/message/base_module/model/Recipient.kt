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
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        id: Long,
        address: String?,
        contact: Contact?,
        lastUpdate: Long,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) 0L else id,
        if (defaults and 2 != 0 || address == null) "" else address,
        if (defaults and 4 != 0) null else contact,
        if (defaults and 8 != 0) 0L else lastUpdate,
    )

    /** The contact's name when there is one, otherwise the raw address. */
    val displayName: String
        get() = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
