/*
 * Exposes PhoneNumber's accountType string as a Kotlin mutable property reference. Holders of the
 * shared INSTANCE can read or change it on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberAccountTypeProperty
extends MutablePropertyReference1Impl {
    /**
     * The descriptor getAccountType()Ljava/lang/String; records that the getter takes no arguments
     * and returns a String.
     */
    public static final PhoneNumberAccountTypeProperty INSTANCE = new PhoneNumberAccountTypeProperty(PhoneNumber.class, "accountType", "getAccountType()Ljava/lang/String;");

    public PhoneNumberAccountTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((PhoneNumber)object).setAccountType((String)object2);
    }

    @Override
    public Object get(Object object) {
        return ((PhoneNumber)object).getAccountType();
    }
}
