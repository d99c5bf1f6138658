/*
 * Exposes Contact's lastUpdate field as a Kotlin mutable property reference. The shared INSTANCE
 * reads and writes that field on any Contact through get and set.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactLastUpdateProperty
extends MutablePropertyReference1Impl {
    public static final ContactLastUpdateProperty INSTANCE = new ContactLastUpdateProperty(Contact.class, "lastUpdate", "getLastUpdate()J");

    public ContactLastUpdateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * Any Number box is accepted and converted with longValue, so an Integer 7 is stored as 7L.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Contact)object).setLastUpdate(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Contact)object).getLastUpdate();
    }
}
