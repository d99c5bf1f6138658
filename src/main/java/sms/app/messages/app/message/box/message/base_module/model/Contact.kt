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
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        lookupKey: String?,
        numbers: ArrayList<PhoneNumber>?,
        name: String?,
        photoUri: String?,
        starred: Boolean,
        lastUpdate: Long,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0 || lookupKey == null) "" else lookupKey,
        if (defaults and 2 != 0 || numbers == null) ArrayList() else numbers,
        if (defaults and 4 != 0 || name == null) "" else name,
        if (defaults and 8 != 0) null else photoUri,
        if (defaults and 16 != 0) false else starred,
        if (defaults and 32 != 0) 0L else lastUpdate,
    )

    /** The number marked default in the contacts app, if any. */
    val defaultNumber: PhoneNumber?
        get() = numbers.find { it.isDefault }
}
