/*
 * Static Java entry point to Kotlin's File.copyTo that always uses a fixed 8 KiB buffer; the class
 * has no instances and holds no state.
 */
package sms.app.messages.app.message.box.message.me.files;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers with Kotlin's meaning, for Java callers.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * Copies the file to the target (parent folders are made); an existing target is only replaced
     * when overwrite is set, else FileAlreadyExistsException. The mask marks defaulted arguments.
     */
    public static File copyTo(File source, File target, boolean overwrite, int mask) {
        // Each step reads and writes 8 * 1024 = 8192 bytes. A missing source makes Kotlin throw
        // NoSuchFileException, and a directory source only creates the target directory, without
        // its contents.
        return FilesKt.copyTo(source, target, overwrite, 8 * 1024);
    }
}
