package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class ConversationArchivedProperty
extends ModelProperty {
    /**
     * Shared accessor for Conversation's "archived"; the signature records a getter returning
     * primitive boolean.
     */
    public static final ConversationArchivedProperty INSTANCE = new ConversationArchivedProperty(Conversation.class, "archived", "getArchived()Z");

    public ConversationArchivedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Conversation)object).setArchived((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Conversation)object).getArchived();
    }
}
