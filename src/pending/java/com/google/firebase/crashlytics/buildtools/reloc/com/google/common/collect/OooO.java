/*
 * Predicate over a stored collection whose behaviour is picked by a kind set at construction.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Collection;
import java.util.function.Predicate;

// Predicate over a collection, selected by kind.
public final class OooO implements Predicate {
    public final Collection OooOo0O;
    public final int OooOo0;

    public OooO(int kind, Collection collection) {
        this.OooOo0 = kind;
        this.OooOo0O = collection;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 delegates to a Collections2.FilteredCollection helper with the value first; any
        // other kind is a plain membership test, so its result follows the collection's own
        // contains rules.
        switch (this.OooOo0) {
            case 0:
                return Collections2.FilteredCollection.HISPj7KHQ7(value, this.OooOo0O);
            default:
                return this.OooOo0O.contains(value);
        }
    }
}
