/*
 * Supplier that produces a result on every get call from a source fixed at construction, the kind
 * deciding how the source is used.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

// Supplier creating a new iterator, multimap or accumulator, selected by kind.
public final class Oooo000 implements Supplier {
    public final Object OooOo0O;
    public final int OooOo0;

    public Oooo000(Object source, int kind) {
        this.OooOo0 = kind;
        this.OooOo0O = source;
    }

    @Override
    public final Object get() {
        // Kind 0 treats the source as an Iterable, kinds 1 and 2 as list or set multimap builders
        // whose build runs on each call, and any other kind as a BinaryOperator given to
        // Maps.eyd3OXAZgV.
        switch (this.OooOo0) {
            case 0:
                return Iterables$1.HISPj7KHQ7((Iterable) this.OooOo0O);
            case 1:
                return ((MultimapBuilder.ListMultimapBuilder) this.OooOo0O).build();
            case 2:
                return ((MultimapBuilder.SetMultimapBuilder) this.OooOo0O).build();
            default:
                return Maps.eyd3OXAZgV((BinaryOperator) this.OooOo0O);
        }
    }
}
