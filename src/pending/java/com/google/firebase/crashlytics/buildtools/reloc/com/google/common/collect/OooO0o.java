/*
 * Predicate that pairs a collection view with an inner predicate and delegates each test to a
 * static helper on that view's class, chosen by kind. The collection is stored as an
 * AbstractCollection and downcast per kind, so the kind must match the concrete view type.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

// removeIf predicate for filtered and transformed views, selected by kind.
public final class OooO0o implements Predicate {
    public final AbstractCollection OooOo0o;
    public final Predicate OooOo0O;
    public final int OooOo0;

    public OooO0o(AbstractCollection collection, Predicate predicate, int kind) {
        this.OooOo0 = kind;
        this.OooOo0o = collection;
        this.OooOo0O = predicate;
    }

    @Override
    public final boolean test(Object value) {
        // Kinds map as 0 filtered collection, 1 transformed collection, 2 random-access
        // transformed list; anything else is treated as a sequential transformed list.
        switch (this.OooOo0) {
            case 0:
                return Collections2.FilteredCollection.eyd3OXAZgV((Collections2.FilteredCollection) this.OooOo0o, this.OooOo0O, value);
            case 1:
                return Collections2.TransformedCollection.HISPj7KHQ7((Collections2.TransformedCollection) this.OooOo0o, this.OooOo0O, value);
            case 2:
                return Lists.TransformingRandomAccessList.HISPj7KHQ7((Lists.TransformingRandomAccessList) this.OooOo0o, this.OooOo0O, value);
            default:
                return Lists.TransformingSequentialList.HISPj7KHQ7((Lists.TransformingSequentialList) this.OooOo0o, this.OooOo0O, value);
        }
    }
}
