package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class ContactLastUpdateProperty
extends ModelProperty {
    /**
     * Shared accessor for Contact's long "lastUpdate"; the signature encodes a getter returning
     * primitive long.
     */
    public static final ContactLastUpdateProperty INSTANCE = new ContactLastUpdateProperty(Contact.class, "lastUpdate", "getLastUpdate()J");

    public ContactLastUpdateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Contact)object).setLastUpdate(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Contact)object).getLastUpdate();
    }
}
