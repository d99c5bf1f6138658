/*
 * BiPredicate that wraps a Predicate and routes each two-argument test to a LocalCache.EntrySet or
 * LocalCache.Values static helper, passing the wrapped predicate first.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

// Tests a key/value pair through the entry-set or values helper, selected by kind.
public final class eyd3OXAZgV implements BiPredicate {
    public final int OooOo0;
    public final Predicate OooOo0O;

    public eyd3OXAZgV(Predicate predicate, int kind) {
        this.OooOo0 = kind;
        this.OooOo0O = predicate;
    }

    @Override
    public final boolean test(Object first, Object second) {
        // Kind 0 uses the EntrySet helper; every other kind value falls through to the Values
        // helper.
        switch (this.OooOo0) {
            case 0:
                return LocalCache.EntrySet.HISPj7KHQ7(this.OooOo0O, first, second);
            default:
                return LocalCache.Values.HISPj7KHQ7(this.OooOo0O, first, second);
        }
    }
}
