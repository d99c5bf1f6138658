/*
 * Consumer that forwards each element, together with a stored consumer and function, to one of
 * three spliterator helpers. The three-argument constructor takes the kind explicitly, while the
 * Function-first constructor always sets kind 2, the FlatMapSpliterator helper.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

// Spliterator element consumer, selected by kind.
public final class OooO00o implements Consumer {
    public final Consumer Wja3o2vx62;
    public final Function eyd3OXAZgV;
    public final int HISPj7KHQ7;

    public OooO00o(Consumer consumer, Function function, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = consumer;
        this.eyd3OXAZgV = function;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and 1 call two different CollectSpliterators$1 helpers with identical arguments;
        // any other kind, including 2, uses the FlatMapSpliterator helper.
        switch (this.HISPj7KHQ7) {
            case 0:
                CollectSpliterators$1.Wja3o2vx62(this.Wja3o2vx62, this.eyd3OXAZgV, value);
                return;
            case 1:
                CollectSpliterators$1.HISPj7KHQ7(this.Wja3o2vx62, this.eyd3OXAZgV, value);
                return;
            default:
                Function function = this.eyd3OXAZgV;
                CollectSpliterators$1_1FlatMapSpliterator.HISPj7KHQ7(this.Wja3o2vx62, function, value);
                return;
        }
    }

    public OooO00o(Function function, Consumer consumer) {
        this.HISPj7KHQ7 = 2;
        this.eyd3OXAZgV = function;
        this.Wja3o2vx62 = consumer;
    }
}
