/*
 * Property reference for Conversation.name, exposed through INSTANCE, which lets untyped Kotlin
 * reference code read and write a conversation's name string.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationNameProperty extends MutablePropertyReference1Impl {
    public static final ConversationNameProperty INSTANCE = new ConversationNameProperty(Conversation.class, "name", "getName()Ljava/lang/String;");

    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setName(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getName();
    }

    /**
     * The flags argument of the base constructor is fixed at 0. Owner class, name and getter
     * descriptor come from the INSTANCE initializer.
     */
    public ConversationNameProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
