/*
 * Plain MMS part values converted to the sending library's part type; each toMmsPart call makes a
 * new part that shares this byte array.
 */
package sms.app.messages.app.message.box.message.me.mmspart

import com.google.android.mms.MMSPart

/**
 * One part of an outgoing MMS: its name, MIME type and content bytes.
 */
class MmsPartData(
    val name: String,
    val mimeType: String,
    val data: ByteArray
) {
    /** The klinker library's part holding the same name, type and bytes. */
    fun toMmsPart(): MMSPart = MMSPart().also {
        it.Name = name
        it.MimeType = mimeType
        it.Data = data
    }
}
