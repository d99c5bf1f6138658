/*
 * BiConsumer that folds one element into a table-shaped container, carrying the row, column and
 * value functions and a merge operator captured at construction. The same four values go, in that
 * order, to either the ImmutableTable or the Tables helper, followed by the container and the
 * element.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Table collector accumulator using row, column and value functions, selected by kind.
public final class OooOo00 implements BiConsumer {
    public final Function Wja3o2vx62;
    public final BinaryOperator BsUTWEAMAI;
    public final Function eyd3OXAZgV;
    public final Function DxDJysLV5r;
    public final int HISPj7KHQ7;

    public OooOo00(Function rowFunction, Function columnFunction, Function valueFunction, BinaryOperator binaryOperator, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = rowFunction;
        this.eyd3OXAZgV = columnFunction;
        this.DxDJysLV5r = valueFunction;
        this.BsUTWEAMAI = binaryOperator;
    }

    @Override
    public final void accept(Object container, Object element) {
        // Kind 0 expects an ImmutableTable.CollectorState container; every other kind expects a
        // Table.
        switch (this.HISPj7KHQ7) {
            case 0:
                ImmutableTable.R7N8DF4OVS(this.Wja3o2vx62, this.eyd3OXAZgV, this.DxDJysLV5r, this.BsUTWEAMAI, (ImmutableTable.CollectorState) container, element);
                return;
            default:
                Tables.eyd3OXAZgV(this.Wja3o2vx62, this.eyd3OXAZgV, this.DxDJysLV5r, this.BsUTWEAMAI, (Table) container, element);
                return;
        }
    }
}
