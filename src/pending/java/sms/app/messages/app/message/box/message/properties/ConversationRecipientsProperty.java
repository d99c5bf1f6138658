package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.me.realm.MmsPartList;
import sms.app.messages.app.message.box.message.me.state.ModelProperty;

public final class ConversationRecipientsProperty extends ModelProperty {
    /**
     * Shared accessor for Conversation.recipients; the descriptor names a RealmList return type.
     */
    public static final ConversationRecipientsProperty INSTANCE = new ConversationRecipientsProperty(Conversation.class, "recipients", "getRecipients()Lio/realm/kotlin/types/RealmList;");

    /**
     * obj2 must be an MmsPartList or null; any other list type fails the cast.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setRecipients((MmsPartList) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getRecipients();
    }

    public ConversationRecipientsProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
