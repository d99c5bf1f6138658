/*
 * Exposes PhoneNumber's isSelected flag as a Kotlin mutable property reference. The shared
 * INSTANCE reads or toggles the flag on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberSelectedProperty
extends MutablePropertyReference1Impl {
    public static final PhoneNumberSelectedProperty INSTANCE = new PhoneNumberSelectedProperty(PhoneNumber.class, "isSelected", "isSelected()Z");

    public PhoneNumberSelectedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * The value must be a Boolean, because any other object fails the cast with ClassCastException
     * before setSelected is reached.
     */
    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setSelected((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).isSelected();
    }
}
