package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * One number of a contact (phone_number_table): [type] is the provider's label text,
 * [isSelected] marks the number picked for a conversation.
 */
@Keep
data class PhoneNumber(
    @Expose var id: Long = 0L,
    @Expose var accountType: String? = "",
    @Expose var contactAddress: String = "",
    @Expose var type: String = "",
    @Expose var isDefault: Boolean = false,
    @Expose var isSelected: Boolean = false,
) {
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        id: Long,
        accountType: String?,
        contactAddress: String?,
        type: String?,
        isDefault: Boolean,
        isSelected: Boolean,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) 0L else id,
        if (defaults and 2 != 0) "" else accountType,
        if (defaults and 4 != 0 || contactAddress == null) "" else contactAddress,
        if (defaults and 8 != 0 || type == null) "" else type,
        if (defaults and 16 != 0) false else isDefault,
        if (defaults and 32 != 0) false else isSelected,
    )
}
