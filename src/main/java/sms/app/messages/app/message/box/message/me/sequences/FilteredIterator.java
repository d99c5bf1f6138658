/*
 * Pulls from the source iterator on demand: hasNext finds and caches the next accepted element,
 * and next hands it out and clears the cache.
 */
package sms.app.messages.app.message.box.message.me.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the accepted elements of a FilteredSequence, testing each source element once.
 */
public final class FilteredIterator<T> implements Iterator<T> {
    private final FilteredSequence<T> sequence;
    private final Iterator<T> source;
    private boolean ready;
    private T nextItem;

    public FilteredIterator(FilteredSequence<T> sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // Loops until a match or the end of the source; with source 1, 2, 3 and an even test, 1 is
        // skipped and 2 is cached. Repeated calls consume nothing while ready is set.
        while (!ready && source.hasNext()) {
            T candidate = source.next();
            // A predicate result of null counts as rejected.
            if (Boolean.TRUE.equals(sequence.predicate.invoke(candidate))) {
                nextItem = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        T item = nextItem;
        // Cleared so the iterator keeps no reference to an element it has returned.
        nextItem = null;
        return item;
    }
}
