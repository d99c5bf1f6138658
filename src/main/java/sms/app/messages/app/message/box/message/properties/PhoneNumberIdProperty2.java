/*
 * Exposes PhoneNumber's id as a Kotlin mutable property reference. The shared INSTANCE reads or
 * assigns the id on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberIdProperty2
extends MutablePropertyReference1Impl {
    public static final PhoneNumberIdProperty2 INSTANCE = new PhoneNumberIdProperty2(PhoneNumber.class, "id", "getId()J");

    public PhoneNumberIdProperty2(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * Any Number is converted with longValue, so an Integer 9 sets id to 9L, and a null value
     * throws NullPointerException.
     */
    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).getId();
    }
}
