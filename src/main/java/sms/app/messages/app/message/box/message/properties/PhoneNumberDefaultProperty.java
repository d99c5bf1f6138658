/*
 * Exposes PhoneNumber's isDefault flag as a Kotlin mutable property reference. The shared INSTANCE
 * reads or sets the flag on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberDefaultProperty
extends MutablePropertyReference1Impl {
    /**
     * The property name keeps its "is" prefix, and the descriptor isDefault()Z names the boolean
     * accessor that get calls.
     */
    public static final PhoneNumberDefaultProperty INSTANCE = new PhoneNumberDefaultProperty(PhoneNumber.class, "isDefault", "isDefault()Z");

    public PhoneNumberDefaultProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setDefault((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).isDefault();
    }
}
