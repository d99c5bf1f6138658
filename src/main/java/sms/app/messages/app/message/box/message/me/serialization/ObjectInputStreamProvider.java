/*
 * Contract for wrapping a raw input stream in an ObjectInputStream, so callers can supply how that
 * stream is built.
 */
package sms.app.messages.app.message.box.message.me.serialization;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Opens an object stream over raw bytes.
 */
public interface ObjectInputStreamProvider {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
