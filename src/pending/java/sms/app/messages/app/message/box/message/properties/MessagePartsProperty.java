package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.realm.MmsPartList;
import sms.app.messages.app.message.box.message.me.state.ModelProperty;

public final class MessagePartsProperty extends ModelProperty {
    /**
     * Shared accessor for Message.parts, which the getter descriptor types as a RealmList.
     */
    public static final MessagePartsProperty INSTANCE = new MessagePartsProperty(Message.class, "parts", "getParts()Lio/realm/kotlin/types/RealmList;");

    /**
     * obj2 must be an MmsPartList or null; other list types throw ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setParts((MmsPartList) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Message) obj).getParts();
    }

    public MessagePartsProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
