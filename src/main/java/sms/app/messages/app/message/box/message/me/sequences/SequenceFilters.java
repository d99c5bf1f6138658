/*
 * Static factory that wraps a sequence and a predicate in a lazy FilteredSequence; no element is
 * tested until it is iterated.
 */
package sms.app.messages.app.message.box.message.me.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's Sequence.filter for Java callers.
 */
public final class SequenceFilters {

    private SequenceFilters() {
    }

    public static <T> FilteredSequence<T> filter(Sequence<T> source, Function1<? super T, Boolean> predicate) {
        return new FilteredSequence<>(source, predicate);
    }
}
