/*
 * Exposes PhoneNumber's type as a Kotlin mutable property reference whose value is a String. The
 * shared INSTANCE reads or writes it on any PhoneNumber.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;

public final class PhoneNumberTypeProperty
extends MutablePropertyReference1Impl {
    /**
     * The trailing Ljava/lang/String; in the descriptor marks a String return, which matches the
     * String cast in set.
     */
    public static final PhoneNumberTypeProperty INSTANCE = new PhoneNumberTypeProperty(PhoneNumber.class, "type", "getType()Ljava/lang/String;");

    public PhoneNumberTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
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
