/*
 * Java-callable forwards to Kotlin runtime helpers that close resources, list enum entries and map
 * a KClass to its Java class. None of the methods adds logic of its own.
 */
package sms.app.messages.app.message.box.message.me.util;

import java.io.Closeable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Closing helpers with Kotlin's use-block semantics.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Closes the resource (null is ignored). When cause is set, a failure while closing is added
     * to it as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The constants of an enum, in declaration order, as an immutable list.
     */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        // The entries come from the array given, so passing the enum's values() keeps declaration
        // order.
        return EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Returns a raw Class for the class that kClass describes.
     */
    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
