/*
 * Decodes stored MMS header bytes into text by mapping the stored MIBenum number to a Java
 * charset.
 */
package sms.app.messages.app.message.box.message.me.pdu;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * An encoded MMS header string (subject, address): raw bytes plus the MIBenum charset number the
 * provider stores next to them (106 UTF-8, 4 ISO-8859-1, 3 US-ASCII, 1000 UCS-2).
 */
public final class PduHeader {
    private final int charset;
    private final byte[] bytes;

    public PduHeader(int charset, byte[] bytes) {
        this.charset = charset;
        this.bytes = bytes;
    }

    /** The decoded text; an unknown or missing charset (0) is read as UTF-8. */
    public final String getValue() {
        // bytes must be non-null; e.g. charset 3 with the bytes of abc gives abc.
        return new String(bytes, charsetOf(charset));
    }

    private static Charset charsetOf(int mibEnum) {
        switch (mibEnum) {
            case 3:
                return StandardCharsets.US_ASCII;
            case 4:
                return StandardCharsets.ISO_8859_1;
            case 1000:
                // 1015 maps to UTF-16, which reads a byte-order mark if there is one and otherwise
                // assumes big-endian.
                return StandardCharsets.UTF_16BE;
            case 1015:
                return StandardCharsets.UTF_16;
            default:
                // 106 lands here too, as does any number not listed.
                return StandardCharsets.UTF_8;
        }
    }
}
