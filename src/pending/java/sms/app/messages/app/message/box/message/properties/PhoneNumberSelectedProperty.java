package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class PhoneNumberSelectedProperty
extends ModelProperty {
    /**
     * Shared accessor for PhoneNumber's "isSelected"; the signature names isSelected(), while get
     * below calls getIsSelected.
     */
    public static final PhoneNumberSelectedProperty INSTANCE = new PhoneNumberSelectedProperty(PhoneNumber.class, "isSelected", "isSelected()Z");

    public PhoneNumberSelectedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setIsSelected((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).getIsSelected();
    }
}
