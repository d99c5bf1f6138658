/*
 * An immutable pairing of an encoding and its bytes; the array is stored and returned as the same
 * reference, so it must not be changed after it is handed over.
 */
package sms.app.messages.app.message.box.message.me.events;

import com.google.android.datatransport.Encoding;

/**
 * An event's payload bytes and the encoding they are in.
 */
public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
