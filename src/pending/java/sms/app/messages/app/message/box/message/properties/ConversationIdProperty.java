package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class ConversationIdProperty
extends ModelProperty {
    /**
     * Shared accessor for Conversation's long "id"; the signature encodes a getter returning
     * primitive long.
     */
    public static final ConversationIdProperty INSTANCE = new ConversationIdProperty(Conversation.class, "id", "getId()J");

    public ConversationIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Conversation)object).getId();
    }
}
