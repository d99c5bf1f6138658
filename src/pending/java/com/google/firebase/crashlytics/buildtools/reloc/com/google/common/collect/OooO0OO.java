/*
 * IntConsumer that passes each int, along with a stored consumer and IntFunction, to one of two
 * CollectSpliterators$1_1WithCharacteristics static helpers chosen by kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

// Int consumer for index-based spliterators, selected by kind.
public final class OooO0OO implements IntConsumer {
    public final Consumer Wja3o2vx62;
    public final IntFunction eyd3OXAZgV;
    public final int HISPj7KHQ7;

    public OooO0OO(Consumer consumer, IntFunction intFunction, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = consumer;
        this.eyd3OXAZgV = intFunction;
    }

    @Override
    public final void accept(int value) {
        // Only kind 0 picks the first helper; every other value, not just 1, takes the second,
        // with the same argument order.
        switch (this.HISPj7KHQ7) {
            case 0:
                CollectSpliterators$1_1WithCharacteristics.Wja3o2vx62(this.Wja3o2vx62, this.eyd3OXAZgV, value);
                return;
            default:
                CollectSpliterators$1_1WithCharacteristics.HISPj7KHQ7(this.Wja3o2vx62, this.eyd3OXAZgV, value);
                return;
        }
    }
}
