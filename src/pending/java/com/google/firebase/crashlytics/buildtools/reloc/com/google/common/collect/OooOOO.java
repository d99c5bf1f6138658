/*
 * BiConsumer that receives key/value pairs and hands them, together with a wrapped single-argument
 * consumer, to a static helper on a key-set or values view class.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

// Adapts a key/value callback to a key or value consumer, selected by kind.
public final class OooOOO implements BiConsumer {
    public final Consumer Wja3o2vx62;
    public final int HISPj7KHQ7;

    public OooOOO(Consumer consumer, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = consumer;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Kinds 0 and 1 use the ImmutableMapKeySet and ImmutableMapValues helpers, kind 2
        // Maps.KeySet, and any other kind Maps.Values.
        switch (this.HISPj7KHQ7) {
            case 0:
                ImmutableMapKeySet.HISPj7KHQ7(this.Wja3o2vx62, key, value);
                return;
            case 1:
                ImmutableMapValues.HISPj7KHQ7(this.Wja3o2vx62, key, value);
                return;
            case 2:
                Maps.KeySet.HISPj7KHQ7(this.Wja3o2vx62, key, value);
                return;
            default:
                Maps.Values.HISPj7KHQ7(this.Wja3o2vx62, key, value);
                return;
        }
    }
}
