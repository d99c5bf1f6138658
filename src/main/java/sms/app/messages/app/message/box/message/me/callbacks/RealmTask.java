/*
 * Function1 run inside a Realm write transaction. kind picks the work, and any kind other than 4
 * throws IllegalStateException.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.types.BaseRealmObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write transactions chosen by kind; kind 4 deletes the given object (its latest version) if it
 * still exists.
 */
public final class RealmTask implements Function1<MutableRealm, Unit> {
    private final Object target;
    private final int kind;

    public RealmTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MutableRealm realm) {
        if (kind == 4) {
            // A null target is a no-op.
            if (target != null) {
                // findLatest maps the object to its live version inside this transaction. A null
                // result means the object is already gone, so deleting it twice does nothing.
                BaseRealmObject latest = realm.findLatest((BaseRealmObject) target);
                if (latest != null) {
                    realm.delete(latest);
                }
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown realm task " + kind);
    }
}
