/*
 * Static helpers that build NIO file-system exceptions, resolve relative paths and create
 * directories, with no instance state.
 */
package sms.app.messages.app.message.box.message.me.platform;

import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * File-system helpers using NIO.
 */
public abstract class FileHelper {

    public static void ensureLoaded() {
    }

    public static FileSystemException createDeleteFailure(String text) {
        // The other-file argument is null, and the reason text asks callers to attach each
        // individual failure as a suppressed exception.
        return new FileSystemException(text, null, "failed to delete one or more files; see suppressed exceptions for details");
    }

    public static Path resolvePath(FileSystem fileSystem, String[] paths) {
        // Joins the segments onto "." to give a relative path; for {"a", "b"} on a Unix-style file
        // system the result is ./a/b.
        return fileSystem.getPath(".", paths);
    }

    public static void createDirectories(Path path, FileAttribute<?>[] attrs) throws IOException {
        // Also creates any missing parent directories, and succeeds if the directory already
        // exists.
        Files.createDirectories(path, attrs);
    }

    public static FileSystemException createRecursiveDeleteFailure(String file) {
        return new FileSystemException(file, null, "can't delete recursively");
    }

    public static DirectoryIteratorException wrapIterationError(IOException err) {
        // Wraps a checked IOException in the unchecked DirectoryIteratorException, for places
        // where an iterator method cannot throw IOException.
        return new DirectoryIteratorException(err);
    }
}
