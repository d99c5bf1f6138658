/*
 * Raw weak reference with the same behavior as WeakObjectRef, under its own type.
 */
package sms.app.messages.app.message.box.message.me.ref;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public WeakValueRef(Object obj) {
        super(obj);
    }
}
