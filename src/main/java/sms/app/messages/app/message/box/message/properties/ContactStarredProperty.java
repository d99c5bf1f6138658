/*
 * Exposes Contact's starred flag as a Kotlin mutable property reference. The shared INSTANCE reads
 * or sets the flag on whatever Contact is passed in.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactStarredProperty
extends MutablePropertyReference1Impl {
    /**
     * In the JVM descriptor getStarred()Z, the trailing Z marks a boolean return, which matches
     * the Boolean cast in set.
     */
    public static final ContactStarredProperty INSTANCE = new ContactStarredProperty(Contact.class, "starred", "getStarred()Z");

    public ContactStarredProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Contact)object).setStarred((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Contact)object).getStarred();
    }
}
