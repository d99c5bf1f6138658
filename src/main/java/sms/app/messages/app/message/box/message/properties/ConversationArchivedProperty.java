/*
 * Exposes Conversation's archived flag as a Kotlin mutable property reference. Code holding the
 * shared INSTANCE can read or flip it on any Conversation.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationArchivedProperty
extends MutablePropertyReference1Impl {
    public static final ConversationArchivedProperty INSTANCE = new ConversationArchivedProperty(Conversation.class, "archived", "getArchived()Z");

    public ConversationArchivedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * The incoming value must be a Boolean, because any other type fails the cast with
     * ClassCastException before the setter runs.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setArchived((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Conversation)object).getArchived();
    }
}
