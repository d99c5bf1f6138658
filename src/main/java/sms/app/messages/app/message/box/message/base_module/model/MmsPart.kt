/*
 * Describes one MMS part and sorts it by MIME type. getUri addresses the part's row in the MMS
 * part provider by its id. The is* checks test prefixes of type, and getSummary turns the part
 * into the preview text shown for it. The masked constructor swaps in each default bit by bit.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * One part of an MMS (content://mms/part row): [type] is the MIME type, [text] the text of a
 * text/plain part and [path] the provider's _data path when the part is stored as a file.
 */
@Keep
data class MmsPart(
    @Expose var id: Long = 0L,
    @Expose var messageId: Long = 0L,
    @Expose var type: String = "",
    @Expose var seq: Int = -1,
    @Expose var name: String? = null,
    @Expose var text: String? = null,
    @Expose var path: String? = null,
) {
    /**
     * Constructor taking a defaults mask, as compiled callers pass it: where bit i is set,
     * parameter i takes its default value.
     */
    constructor(
        id: Long,
        messageId: Long,
        type: String?,
        seq: Int,
        name: String?,
        text: String?,
        path: String?,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) 0L else id,
        if (defaults and 2 != 0) 0L else messageId,
        if (defaults and 4 != 0 || type == null) "" else type,
        if (defaults and 8 != 0) -1 else seq,
        if (defaults and 16 != 0) null else name,
        if (defaults and 32 != 0) null else text,
        if (defaults and 64 != 0) null else path,
    )

    fun getUri(): Uri = Uri.parse("content://mms/part/$id")

    fun isImage(): Boolean = type.startsWith("image/")

    fun isGif(): Boolean = type == "image/gif"

    fun isVideo(): Boolean = type.startsWith("video/")

    /** Text of a text part, or a short label for a media part; null for SMIL layout parts. */
    fun getSummary(): String? = when {
        type == "application/smil" -> null
        // Checked before the media prefixes. A text/plain part whose text is null yields null,
        // just like a SMIL part.
        type == "text/plain" -> text
        // Branch order matters. For example, text/x-vcard gives "Contact card", image/gif gives
        // "Photo", audio/amr gives "Audio", and application/pdf with a null name falls through to
        // the type itself.
        type == "text/vcard" || type == "text/x-vcard" -> "Contact card"
        isImage() -> "Photo"
        isVideo() -> "Video"
        type.startsWith("audio/") -> "Audio"
        else -> name ?: type
    }
}
