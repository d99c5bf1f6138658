/*
 * Holds UTF-8 as one shared constant, so backup readers and writers encode text the same way.
 */
package sms.app.messages.app.message.box.message.me.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character sets used when reading and writing backups.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
