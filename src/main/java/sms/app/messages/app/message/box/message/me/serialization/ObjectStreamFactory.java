/*
 * Static helper that builds ObjectInputStream instances without a checked exception.
 */
package sms.app.messages.app.message.box.message.me.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

/**
 * Creates object input streams; a stream whose header can't be read fails with an unchecked error.
 */
public final class ObjectStreamFactory {

    private ObjectStreamFactory() {
    }

    public static ObjectInputStream create(InputStream inputStream) {
        try {
            // The constructor reads the stream header at once and blocks until it arrives; a
            // missing or malformed header raises an IOException here, which is rethrown unchecked.
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
