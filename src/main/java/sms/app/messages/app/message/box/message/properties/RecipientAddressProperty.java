/*
 * Property reference for the address string of Recipient, shared as INSTANCE. get and set cast the
 * receiver to Recipient and call its accessors.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;

/**
 * The property name is the same as in MessageAddressProperty, but the owner class here is
 * Recipient, so a Message receiver throws ClassCastException.
 */
public final class RecipientAddressProperty extends MutablePropertyReference1Impl {
    public static final RecipientAddressProperty INSTANCE = new RecipientAddressProperty(Recipient.class, "address", "getAddress()Ljava/lang/String;");

    @Override
    public void set(Object obj, Object obj2) {
        ((Recipient) obj).setAddress(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Recipient) obj).getAddress();
    }

    public RecipientAddressProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
