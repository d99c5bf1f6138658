/*
 * Exposes PhoneNumber's address string as a Kotlin mutable property reference. The shared INSTANCE
 * reads or writes the address on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberAddressProperty
extends MutablePropertyReference1Impl {
    public static final PhoneNumberAddressProperty INSTANCE = new PhoneNumberAddressProperty(PhoneNumber.class, "address", "getAddress()Ljava/lang/String;");

    public PhoneNumberAddressProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * The first argument must be a PhoneNumber and the second a String or null, and other types
     * throw ClassCastException.
     */
    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setAddress((String)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).getAddress();
    }
}
