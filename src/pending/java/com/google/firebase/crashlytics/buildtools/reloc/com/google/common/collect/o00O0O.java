/*
 * Consumer that passes each accepted entry and a wrapped consumer to a static helper chosen by
 * kind.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

// Passes an entry's contents to a consumer, selected by kind.
public final class o00O0O implements Consumer {
    public final Consumer Wja3o2vx62;
    public final int HISPj7KHQ7;

    public o00O0O(Consumer consumer, int kind) {
        this.HISPj7KHQ7 = kind;
        this.Wja3o2vx62 = consumer;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a Map.Entry for Multimaps.Keys; any other kind expects a Multiset.Entry
        // for MultisetEntryActions.acceptEntry.
        switch (this.HISPj7KHQ7) {
            case 0:
                Multimaps.Keys.HISPj7KHQ7(this.Wja3o2vx62, (Map.Entry) value);
                return;
            default:
                sms.app.messages.app.message.box.message.me.support.MultisetEntryActions.acceptEntry(this.Wja3o2vx62, (Multiset.Entry) value);
                return;
        }
    }
}
