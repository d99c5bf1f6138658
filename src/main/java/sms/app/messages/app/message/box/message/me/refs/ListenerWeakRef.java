/*
 * Weak reference wrapper with only a pass-through constructor, so the referent can still be
 * garbage collected.
 */
package sms.app.messages.app.message.box.message.me.refs;

import java.lang.ref.WeakReference;

public final class ListenerWeakRef extends WeakReference {
    public ListenerWeakRef(Object obj) {
        super(obj);
    }
}
