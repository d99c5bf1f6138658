/*
 * Kotlin mutable property reference to the recipients list of Conversation, typed as a Realm
 * RealmList and shared through INSTANCE. Both accessors cast the receiver to Conversation before
 * delegating.
 */
package sms.app.messages.app.message.box.message.properties;

import io.realm.kotlin.types.RealmList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationRecipientsProperty extends MutablePropertyReference1Impl {
    public static final ConversationRecipientsProperty INSTANCE = new ConversationRecipientsProperty(Conversation.class, "recipients", "getRecipients()Lio/realm/kotlin/types/RealmList;");

    /**
     * obj2 must be an RealmList or null; any other list type fails the cast.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setRecipients((RealmList) obj2);
    }

    /**
     * Only the receiver is cast here, and the result of getRecipients is returned as a plain
     * Object without any check.
     */
    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getRecipients();
    }

    public ConversationRecipientsProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
