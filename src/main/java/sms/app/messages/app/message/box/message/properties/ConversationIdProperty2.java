/*
 * Property reference for the long id of Conversation, shared as INSTANCE, bridging Kotlin's
 * untyped get and set to the typed accessors.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationIdProperty2 extends MutablePropertyReference1Impl {
    public static final ConversationIdProperty2 INSTANCE = new ConversationIdProperty2(Conversation.class, "id", "getId()J");

    /**
     * Accepts any Number and narrows it with longValue, so an Integer 7 is stored as 7L. A null
     * value throws NullPointerException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setId(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Conversation) obj).getId());
    }

    public ConversationIdProperty2(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
