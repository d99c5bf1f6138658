/*
 * Keeps one backup's target file and bytes; setData both remembers the bytes and writes them.
 */
package sms.app.messages.app.message.box.message.me.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Output of one backup: the file being written and its content. Setting the content writes it to
 * the file.
 */
public final class ScopedCoroutineWrapper {
    public File outputHolder;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    /** Stores the content and writes it to {@link #outputHolder} (replacing the file). */
    public void setData(byte[] data) {
        this.data = data;
        // The data is kept even when nothing is written, so set outputHolder first. A null array
        // writes nothing.
        if (outputHolder == null || data == null) {
            return;
        }
        // FileOutputStream truncates an existing file, and any IOException is rethrown as an
        // unchecked IllegalStateException.
        try (FileOutputStream out = new FileOutputStream(outputHolder)) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException("Backup could not be written to " + outputHolder, e);
        }
    }
}
