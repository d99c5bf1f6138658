/*
 * Predicate that tests a value against a stored set, through a Sets helper or directly with
 * contains, depending on the kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

// Set membership predicate, selected by kind.
public final class o00Oo0 implements Predicate {
    public final Set OooOo0O;
    public final int OooOo0;

    public o00Oo0(Set set, int kind) {
        this.OooOo0 = kind;
        this.OooOo0O = set;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 uses the Sets$1 helper and kinds 1 and 2 two Sets$3 helpers; kind 3 and every
        // higher kind are plain contains checks.
        switch (this.OooOo0) {
            case 0:
                return Sets$1.HISPj7KHQ7(this.OooOo0O, value);
            case 1:
                return Sets$3.HISPj7KHQ7(this.OooOo0O, value);
            case 2:
                return Sets$3.eyd3OXAZgV(this.OooOo0O, value);
            case 3:
                return this.OooOo0O.contains(value);
            default:
                return this.OooOo0O.contains(value);
        }
    }
}
