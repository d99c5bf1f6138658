/*
 * BiConsumer whose kind picks one of four static callbacks; the first three take a Function and a
 * ToIntFunction stored as target and argument plus a Multiset and an element, while the last takes
 * a TransformedEntriesMap and an inner BiConsumer plus the two accepted values.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

// Multiset accumulator or transformed-entries callback, selected by kind.
public final class OooOOOO implements BiConsumer {
    public final Object Wja3o2vx62;
    public final Object eyd3OXAZgV;
    public final int HISPj7KHQ7;

    public OooOOOO(int kind, Object target, Object argument) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = target;
        this.eyd3OXAZgV = argument;
    }

    @Override
    public final void accept(Object first, Object second) {
        // For kinds 0 to 2 the first accepted value must be a Multiset; the second is passed
        // through untyped.
        switch (this.HISPj7KHQ7) {
            case 0:
                ImmutableMultiset.eyd3OXAZgV((Function) this.Wja3o2vx62, (ToIntFunction) this.eyd3OXAZgV, (Multiset) first, second);
                return;
            case 1:
                ImmutableSortedMultiset.OyIbF7L6XB((Function) this.Wja3o2vx62, (ToIntFunction) this.eyd3OXAZgV, (Multiset) first, second);
                return;
            case 2:
                Multisets.HISPj7KHQ7((Function) this.Wja3o2vx62, (ToIntFunction) this.eyd3OXAZgV, (Multiset) first, second);
                return;
            default:
                Maps.TransformedEntriesMap.HISPj7KHQ7((Maps.TransformedEntriesMap) this.Wja3o2vx62, (BiConsumer) this.eyd3OXAZgV, first, second);
                return;
        }
    }
}
