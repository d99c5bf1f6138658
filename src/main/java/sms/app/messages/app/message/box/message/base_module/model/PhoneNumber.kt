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
)
