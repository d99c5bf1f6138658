package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class ContactStarredProperty
extends ModelProperty {
    /**
     * Shared accessor for Contact's "starred"; the signature records a getter returning primitive
     * boolean, while get below actually calls isStarred.
     */
    public static final ContactStarredProperty INSTANCE = new ContactStarredProperty(Contact.class, "starred", "getStarred()Z");

    public ContactStarredProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Contact)object).setStarred((Boolean)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Contact)object).isStarred();
    }
}
