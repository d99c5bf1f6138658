/*
 * Consumer used as a per-element callback: each accepted value is passed, with two captured
 * objects, to a static helper on one of several collection view classes. The kind set at
 * construction fixes both the helper and the types the untyped target and argument are cast to, so
 * callers must pair them correctly or the cast throws ClassCastException.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Predicate;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

// forEach consumer for several collection views, selected by kind.
public final class OooO0O0 implements Consumer {
    public final Object Wja3o2vx62;
    public final Object eyd3OXAZgV;
    public final int HISPj7KHQ7;

    public OooO0O0(int kind, Object target, Object argument) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = target;
        this.eyd3OXAZgV = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (this.HISPj7KHQ7) {
            case 0:
                CollectSpliterators$1_1FlatMapSpliterator.Wja3o2vx62((CollectSpliterators$1_1FlatMapSpliterator) this.Wja3o2vx62, (Function) this.eyd3OXAZgV, value);
                return;
            case 1:
                Collections2.FilteredCollection.DxDJysLV5r((Collections2.FilteredCollection) this.Wja3o2vx62, (Consumer) this.eyd3OXAZgV, value);
                return;
            case 2:
                Collections2.TransformedCollection.eyd3OXAZgV((Collections2.TransformedCollection) this.Wja3o2vx62, (Consumer) this.eyd3OXAZgV, value);
                return;
            // Kinds 3 and 4 swap roles: kind 3 stores a Predicate as target and a Consumer as
            // argument, while kind 4 stores the Consumer as target and a base Function as
            // argument.
            case 3:
                Iterables$4.HISPj7KHQ7((Predicate) this.Wja3o2vx62, (Consumer) this.eyd3OXAZgV, value);
                return;
            case 4:
                Iterables$5.HISPj7KHQ7((Consumer) this.Wja3o2vx62, (com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Function) this.eyd3OXAZgV, value);
                return;
            case 5:
                Maps.AsMapView.HISPj7KHQ7((Maps.AsMapView) this.Wja3o2vx62, (BiConsumer) this.eyd3OXAZgV, value);
                return;
            // Any kind other than 0 to 5 is treated as a NavigableAsMapView target.
            default:
                Maps.NavigableAsMapView.Wja3o2vx62((Maps.NavigableAsMapView) this.Wja3o2vx62, (BiConsumer) this.eyd3OXAZgV, value);
                return;
        }
    }
}
