/*
 * Stateless BiConsumer that adds one element into a mutable container such as a builder, selector
 * or accumulator, the shape a stream collector's accumulator takes. The kind alone decides the
 * container type, and the only field is the final kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;

// Collector accumulator that adds an element to its container, selected by kind.
public final class OooOO0 implements BiConsumer {
    public final int HISPj7KHQ7;

    public OooOO0(int kind) {
        this.HISPj7KHQ7 = kind;
    }

    @Override
    public final void accept(Object container, Object element) {
        // Kind 2 routes through a MoreCollectors helper instead of calling ToOptionalState.add
        // directly as kind 1 does; kind 3 casts the element to Enum and kind 4 to Range, so other
        // element types throw ClassCastException.
        switch (this.HISPj7KHQ7) {
            case 0:
                ((TopKSelector) container).offer(element);
                return;
            case 1:
                ((MoreCollectors.ToOptionalState) container).add(element);
                return;
            case 2:
                MoreCollectors.HISPj7KHQ7((MoreCollectors.ToOptionalState) container, element);
                return;
            case 3:
                ((Sets.Accumulator) container).add((Enum) element);
                return;
            case 4:
                ((ImmutableRangeSet.Builder) container).add((Range) element);
                return;
            case 5:
                ((ImmutableList.Builder) container).add(element);
                return;
            case 6:
                ((ImmutableSet.Builder) container).add(element);
                return;
            default:
                ((ImmutableSortedSet.Builder) container).add(element);
                return;
        }
    }
}
