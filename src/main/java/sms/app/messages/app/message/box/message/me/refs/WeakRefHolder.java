/*
 * Raw WeakReference subclass with only a pass-through constructor, so its referent stays
 * collectable.
 */
package sms.app.messages.app.message.box.message.me.refs;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends WeakReference {
    public WeakRefHolder(Object obj) {
        super(obj);
    }
}
