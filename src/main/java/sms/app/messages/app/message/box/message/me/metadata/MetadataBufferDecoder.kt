package sms.app.messages.app.message.box.message.me.metadata

import com.google.android.exoplayer2.metadata.Metadata

/**
 * Decodes the metadata held by a [MetadataBuffer].
 */
interface MetadataBufferDecoder {

    /** The decoded metadata, or null when the buffer holds none to decode. */
    fun OooO0o(inputBuffer: MetadataBuffer): Metadata?
}
