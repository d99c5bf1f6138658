/*
 * Turns provider text back into the raw bytes that PduHeader decodes.
 */
package sms.app.messages.app.message.box.message.me.pdu;

import java.nio.charset.StandardCharsets;

/**
 * Reads MMS header values that the provider stores as text back into their raw bytes.
 */
public final class PduLoader {
    private PduLoader() {
    }

    /** The provider keeps encoded header bytes one char per byte (ISO-8859-1); null for null. */
    public static byte[] readBytes(String value) {
        if (value == null) {
            return null;
        }
        // Each char from 0 to 255 becomes one byte, so abc gives 3 bytes; chars above 255 become
        // '?'.
        return value.getBytes(StandardCharsets.ISO_8859_1);
    }
}
