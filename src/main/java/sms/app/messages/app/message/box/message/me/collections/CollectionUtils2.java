/*
 * Gives Java callers Kotlin's collection size hint and File.copyTo, with defaulted arguments
 * resolved from a bit mask.
 */
package sms.app.messages.app.message.box.message.me.collections;

import java.io.File;
import java.util.Collection;

import kotlin.io.FilesKt;

/**
 * Collection and file helpers (Kotlin's collectionSizeOrDefault and File.copyTo for Java callers).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The size of a collection, or {@code defaultSize} for other iterables. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Other iterables are not walked, so the result is a hint, not a count.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /**
     * Copies {@code source} to {@code target}; bit 2 of {@code defaults} means overwrite was not
     * given (false). The buffer is Kotlin's default size.
     */
    public static File copyTo(File source, File target, boolean overwrite, int defaults) {
        // For example, defaults 2 with overwrite true still copies without overwriting, so an
        // existing target makes Kotlin's copyTo throw; defaults 0 uses overwrite as given.
        boolean replace = (defaults & 2) != 0 ? false : overwrite;
        return FilesKt.copyTo(source, target, replace, 8 * 1024);
    }
}
