package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class MessageTypeProperty
extends ModelProperty {
    /**
     * Shared accessor for Message's int "messageType"; the signature records a getter returning
     * primitive int.
     */
    public static final MessageTypeProperty INSTANCE = new MessageTypeProperty(Message.class, "messageType", "getMessageType()I");

    public MessageTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setMessageType(((Number)object2).intValue());
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getMessageType();
    }
}
