package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class ConversationBlockedProperty
extends ModelProperty {
    /**
     * Shared accessor for Conversation's "blocked"; the signature records a getter returning
     * primitive boolean.
     */
    public static final ConversationBlockedProperty INSTANCE = new ConversationBlockedProperty(Conversation.class, "blocked", "getBlocked()Z");

    public ConversationBlockedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setBlocked((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Conversation)object).getBlocked();
    }
}
