/*
 * Exposes Conversation's id as a Kotlin mutable property reference. The shared INSTANCE reads or
 * assigns the id on any Conversation.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationIdProperty
extends MutablePropertyReference1Impl {
    public static final ConversationIdProperty INSTANCE = new ConversationIdProperty(Conversation.class, "id", "getId()J");

    public ConversationIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * The value can be any Number and is converted with longValue, so a Long 42 and an Integer 42
     * both set id to 42.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Conversation)object).getId();
    }
}
