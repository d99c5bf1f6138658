/*
 * Static helper that makes a private copy of a source file in the app's cache directory before
 * compression.
 */
package sms.app.messages.app.message.box.message.me.compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * File steps of image compression: the source is first copied into the app cache, so the
 * constraints only ever rewrite the copy and never the user's file.
 */
public final class CompressFiles {
    private CompressFiles() {
    }

    /**
     * Copies the file to cache/compressor/ (replacing an older copy) and returns the copy. A
     * failed copy throws UncheckedIOException.
     */
    public static File prepareSourceFile(Context context, File source) {
        File dir = new File(context.getCacheDir(), "compressor");
        // The copy keeps the source's file name. Two sources with the same name therefore share
        // one cache path, and the later copy replaces the earlier one.
        File target = new File(dir, source.getName());
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // Both streams close even when reading or writing fails. The file is copied in 8 KB
            // chunks until read returns -1.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return target;
    }
}
