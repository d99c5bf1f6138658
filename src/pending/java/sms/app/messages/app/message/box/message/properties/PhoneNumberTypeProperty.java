package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class PhoneNumberTypeProperty
extends ModelProperty {
    /**
     * Shared accessor for PhoneNumber's "type"; here type is a String, unlike the int type fields
     * on Message.
     */
    public static final PhoneNumberTypeProperty INSTANCE = new PhoneNumberTypeProperty(PhoneNumber.class, "type", "getType()Ljava/lang/String;");

    public PhoneNumberTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setType((String)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).getType();
    }
}
