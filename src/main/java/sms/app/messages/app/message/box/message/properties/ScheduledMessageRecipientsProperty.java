/*
 * Kotlin property reference to the recipients list of ScheduledMessage, a Realm RealmList, shared
 * through INSTANCE. ConversationRecipientsProperty uses the same property name, but the owner
 * class here is ScheduledMessage.
 */
package sms.app.messages.app.message.box.message.properties;

import io.realm.kotlin.types.RealmList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;

public final class ScheduledMessageRecipientsProperty extends MutablePropertyReference1Impl {
    public static final ScheduledMessageRecipientsProperty INSTANCE = new ScheduledMessageRecipientsProperty(ScheduledMessage.class, "recipients", "getRecipients()Lio/realm/kotlin/types/RealmList;");

    /**
     * obj must be a ScheduledMessage and obj2 an RealmList or null; any other list type throws
     * ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((ScheduledMessage) obj).setRecipients((RealmList) obj2);
    }

    /**
     * get casts only the receiver and returns the result of getRecipients as an Object, leaving
     * the list and element types unchecked.
     */
    @Override
    public Object get(Object obj) {
        return ((ScheduledMessage) obj).getRecipients();
    }

    public ScheduledMessageRecipientsProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
