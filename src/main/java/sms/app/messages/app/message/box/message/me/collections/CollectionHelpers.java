/*
 * Forwards to Kotlin's standard collection functions so Java code gets their exact behavior.
 * joinToString is the exception: it goes through CollectionUtils3, which fills in null arguments.
 */
package sms.app.messages.app.message.box.message.me.collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Collection helpers with Kotlin's meaning (asSequence, joinToString, single, chunked) for Java callers.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** The one element of the list; throws when it holds none or more than one. */
    public static <T> T single(java.util.List<? extends T> items) {
        return CollectionsKt.single(items);
    }

    /** The elements in consecutive lists of at most size elements. */
    public static <T> java.util.List<java.util.List<T>> chunked(Iterable<? extends T> items, int size) {
        // Kotlin requires a size above zero, and the last chunk may be shorter: five items in
        // chunks of 2 give sizes 2, 2 and 1.
        return CollectionsKt.chunked(items, size);
    }

    /** A lazy sequence over the elements. */
    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    /** The elements joined by the separator between prefix and postfix (null = none). */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // A null separator, prefix or postfix takes the default that CollectionUtils3 supplies.
        return CollectionUtils3.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
