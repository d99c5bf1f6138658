/*
 * Consumer that passes each accepted value, together with a wrapped BiConsumer, to a static helper
 * chosen by kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

// Passes an entry to a key/value callback, selected by kind.
public final class Oooo0 implements Consumer {
    public final BiConsumer Wja3o2vx62;
    public final int HISPj7KHQ7;

    public Oooo0(BiConsumer biConsumer, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = biConsumer;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a Map.Entry for JdkBackedImmutableMap, kind 1 a Streams.TemporaryPair,
        // and any other kind a Map.Entry for MapEntryActions.acceptEntry in a separate support
        // package.
        switch (this.HISPj7KHQ7) {
            case 0:
                JdkBackedImmutableMap.HISPj7KHQ7(this.Wja3o2vx62, (Map.Entry) value);
                return;
            case 1:
                Streams.BsUTWEAMAI(this.Wja3o2vx62, (Streams.TemporaryPair) value);
                return;
            default:
                BiConsumer biConsumer = this.Wja3o2vx62;
                sms.app.messages.app.message.box.message.me.support.MapEntryActions.acceptEntry(biConsumer, (Map.Entry) value);
                return;
        }
    }
}
