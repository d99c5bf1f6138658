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
    fun getUri(): Uri = Uri.parse("content://mms/part/$id")

    fun isImage(): Boolean = type.startsWith("image/")

    fun isGif(): Boolean = type == "image/gif"

    fun isVideo(): Boolean = type.startsWith("video/")

    /** Text of a text part, or a short label for a media part; null for SMIL layout parts. */
    fun getSummary(): String? = when {
        type == "application/smil" -> null
        type == "text/plain" -> text
        type == "text/vcard" || type == "text/x-vcard" -> "Contact card"
        isImage() -> "Photo"
        isVideo() -> "Video"
        type.startsWith("audio/") -> "Audio"
        else -> name ?: type
    }
}
