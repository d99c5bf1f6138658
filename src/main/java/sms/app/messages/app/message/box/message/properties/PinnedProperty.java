/*
 * Property reference for the pinned flag of Conversation, shared through INSTANCE. get returns the
 * result of getPinned as an Object.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class PinnedProperty extends MutablePropertyReference1Impl {
    /**
     * The descriptor "getPinned()Z" names a getter returning a primitive boolean.
     */
    public static final PinnedProperty INSTANCE = new PinnedProperty(Conversation.class, "pinned", "getPinned()Z");

    /**
     * The value must be a Boolean, and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setPinned(((Boolean) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getPinned();
    }

    public PinnedProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
