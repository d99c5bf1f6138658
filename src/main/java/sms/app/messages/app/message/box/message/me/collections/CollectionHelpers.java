package sms.app.messages.app.message.box.message.me.collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Collection helpers with Kotlin's meaning (asSequence, joinToString) for Java callers.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** A lazy sequence over the elements. */
    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    /** The elements joined by the separator between prefix and postfix (null = none). */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils3.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
