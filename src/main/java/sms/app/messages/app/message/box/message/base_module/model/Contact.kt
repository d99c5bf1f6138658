package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * A phone contact (contact_table), keyed by the contacts provider's lookup key, with its numbers.
 */
@Keep
data class Contact(
    @Expose var lookupKey: String = "",
    @Expose var numbers: ArrayList<PhoneNumber> = ArrayList(),
    @Expose var name: String = "",
    @Expose var photoUri: String? = null,
    @Expose var starred: Boolean = false,
    @Expose var lastUpdate: Long = 0L,
) {
    /** The number marked default in the contacts app, if any. */
    val defaultNumber: PhoneNumber?
        get() = numbers.find { it.isDefault }
}
