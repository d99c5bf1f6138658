/*
 * Holds a source sequence and a predicate without evaluating anything, so filtering happens only
 * while an iterator is walked.
 */
package sms.app.messages.app.message.box.message.me.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A lazy sequence of the source elements that the predicate accepts.
 */
public final class FilteredSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<? super T, Boolean> predicate;

    public FilteredSequence(Sequence<T> source, Function1<? super T, Boolean> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call builds a fresh iterator over a fresh source iterator, so iterating twice runs
        // the predicate again and needs a source that can be iterated more than once.
        return new FilteredIterator<>(this);
    }
}
