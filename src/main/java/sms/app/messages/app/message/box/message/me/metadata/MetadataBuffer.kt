/*
 * Decoder input buffer in normal replacement mode that adds a subsample time offset and makes the
 * inherited protected flag check public through hasFlag.
 */
package sms.app.messages.app.message.box.message.me.metadata

import com.google.android.exoplayer2.decoder.DecoderInputBuffer

/**
 * Input buffer for metadata decoders whose flags can be read directly.
 */
open class MetadataBuffer : DecoderInputBuffer(BUFFER_REPLACEMENT_MODE_NORMAL) {

    /** Offset added to the timestamps of subsamples, in microseconds. */
    @JvmField
    var subsampleOffsetUs: Long = 0L


    fun hasFlag(flag: Int): Boolean = getFlag(flag)
}
