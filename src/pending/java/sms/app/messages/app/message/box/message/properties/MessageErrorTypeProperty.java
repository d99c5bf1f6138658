package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class MessageErrorTypeProperty
extends ModelProperty {
    /**
     * Shared accessor for Message's int "errorType"; the signature string records a getter
     * returning primitive int.
     */
    public static final MessageErrorTypeProperty INSTANCE = new MessageErrorTypeProperty(Message.class, "errorType", "getErrorType()I");

    public MessageErrorTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setErrorType(((Number)object2).intValue());
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getErrorType();
    }
}
