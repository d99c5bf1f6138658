/*
 * Kotlin property reference to the parts list of Message, a Realm RealmList, shared through
 * INSTANCE. The receiver is cast to Message before getParts or setParts is called.
 */
package sms.app.messages.app.message.box.message.properties;

import io.realm.kotlin.types.RealmList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessagePartsProperty extends MutablePropertyReference1Impl {
    public static final MessagePartsProperty INSTANCE = new MessagePartsProperty(Message.class, "parts", "getParts()Lio/realm/kotlin/types/RealmList;");

    /**
     * obj2 must be an RealmList or null; other list types throw ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setParts((RealmList) obj2);
    }

    /**
     * Returns the list unchanged as Object, so callers must cast it back to RealmList to use it as
     * one.
     */
    @Override
    public Object get(Object obj) {
        return ((Message) obj).getParts();
    }

    public MessagePartsProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
