/*
 * Stateless BinaryOperator that merges two partial results of the same type, the shape of a stream
 * collector's combiner. Each kind names one container type: builders, accumulators and states are
 * merged through their combine method, while multisets, multimaps, tables and maps go through
 * static helpers. Combine is called on left with right as its argument, so the result is whatever
 * left's combine returns; both operands must be of the type the kind expects.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;

// Collector combiner that merges two partial results, selected by kind.
public final class OooOO0O implements BinaryOperator {
    public final int HISPj7KHQ7;

    public OooOO0O(int kind) {
        this.HISPj7KHQ7 = kind;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.HISPj7KHQ7) {
            case 0:
                return ((TopKSelector) left).combine((TopKSelector) right);
            case 1:
                return ((Maps.Accumulator) left).combine((Maps.Accumulator) right);
            // Kinds 1 and 2 perform the same Maps.Accumulator merge, as do kinds 3 and 4 for
            // ToOptionalState, so kind numbers are not one-to-one with distinct behaviours.
            case 2:
                return ((Maps.Accumulator) left).combine((Maps.Accumulator) right);
            case 3:
                return ((MoreCollectors.ToOptionalState) left).combine((MoreCollectors.ToOptionalState) right);
            case 4:
                return ((MoreCollectors.ToOptionalState) left).combine((MoreCollectors.ToOptionalState) right);
            case 5:
                return ((Sets.Accumulator) left).combine((Sets.Accumulator) right);
            case 6:
                return ((ImmutableRangeSet.Builder) left).combine((ImmutableRangeSet.Builder) right);
            case 7:
                return ((ImmutableList.Builder) left).combine((ImmutableList.Builder) right);
            case 8:
                return ((ImmutableSet.Builder) left).combine((ImmutableSet.Builder) right);
            case 9:
                return ((ImmutableSortedSet.Builder) left).combine((ImmutableSortedSet.Builder) right);
            case 10:
                return ((ImmutableSortedMap.Builder) left).combine((ImmutableSortedMap.Builder) right);
            case 11:
                return ((ImmutableMap.Builder) left).combine((ImmutableMap.Builder) right);
            case 12:
                return ((ImmutableBiMap.Builder) left).combine((ImmutableBiMap.Builder) right);
            case 13:
                return ((ImmutableRangeMap.Builder) left).combine((ImmutableRangeMap.Builder) right);
            case 14:
                return ((ImmutableListMultimap.Builder) left).combine((ImmutableListMultimap.Builder) right);
            // From kind 15 onward, apart from the builder merges at 16, the merge is a static
            // helper taking both operands, and its return value is passed straight back.
            case 15:
                return ImmutableMultiset.HISPj7KHQ7((Multiset) left, (Multiset) right);
            case 16:
                return ((ImmutableSetMultimap.Builder) left).combine((ImmutableSetMultimap.Builder) right);
            case 17:
                return ImmutableSortedMultiset.OooO00o((Multiset) left, (Multiset) right);
            case 18:
                return ImmutableTable.SJowARcXwM((ImmutableTable.Builder) left, (ImmutableTable.Builder) right);
            case 19:
                return Maps.BsUTWEAMAI(left, right);
            case 20:
                return Multimaps.HISPj7KHQ7((Multimap) left, (Multimap) right);
            case 21:
                return Multimaps.Wja3o2vx62((Multimap) left, (Multimap) right);
            case 22:
                return Multisets.Wja3o2vx62((Multiset) left, (Multiset) right);
            // Every kind above 22 falls through to Tables.HISPj7KHQ7, which receives both operands
            // uncast.
            default:
                return Tables.HISPj7KHQ7(left, right);
        }
    }
}
