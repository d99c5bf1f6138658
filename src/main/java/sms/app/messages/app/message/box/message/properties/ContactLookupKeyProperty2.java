/*
 * Exposes Contact's lookupKey string as a Kotlin mutable property reference. Callers holding the
 * shared INSTANCE can read or change it on any Contact.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactLookupKeyProperty2
extends MutablePropertyReference1Impl {
    /**
     * The signature string is a JVM method descriptor for getLookupKey, which takes no arguments
     * and returns a java.lang.String.
     */
    public static final ContactLookupKeyProperty2 INSTANCE = new ContactLookupKeyProperty2(Contact.class, "lookupKey", "getLookupKey()Ljava/lang/String;");

    public ContactLookupKeyProperty2(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Contact)object).setLookupKey((String)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Contact)object).getLookupKey();
    }
}
