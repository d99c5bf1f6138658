/*
 * BinaryOperator that merges two partial table results using a stored merge operator, which goes
 * to the helper as its first argument.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;

// Table collector combiner using a merge function, selected by kind.
public final class OooOo implements BinaryOperator {
    public final BinaryOperator Wja3o2vx62;
    public final int HISPj7KHQ7;

    public OooOo(BinaryOperator binaryOperator, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = binaryOperator;
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Kind 0 merges ImmutableTable.CollectorState objects; any other kind treats both operands
        // as Table and uses Tables.Wja3o2vx62.
        switch (this.HISPj7KHQ7) {
            case 0:
                return ImmutableTable.Wja3o2vx62(this.Wja3o2vx62, (ImmutableTable.CollectorState) left, (ImmutableTable.CollectorState) right);
            default:
                BinaryOperator binaryOperator = this.Wja3o2vx62;
                return Tables.Wja3o2vx62(binaryOperator, (Table) left, (Table) right);
        }
    }
}
