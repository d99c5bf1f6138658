/*
 * Exposes Conversation's blocked flag as a Kotlin mutable property reference. The shared INSTANCE
 * reads or writes it on the Conversation passed to get or set.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationBlockedProperty
extends MutablePropertyReference1Impl {
    public static final ConversationBlockedProperty INSTANCE = new ConversationBlockedProperty(Conversation.class, "blocked", "getBlocked()Z");

    public ConversationBlockedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setBlocked((Boolean)object2);
    }

    /**
     * The flag comes back boxed, since get's declared return type is Object.
     */
    @Override
    public Object get(Object object) {
        return ((Conversation)object).getBlocked();
    }
}
