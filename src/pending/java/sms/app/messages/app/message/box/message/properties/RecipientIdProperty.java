package sms.app.messages.app.message.box.message.properties;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;
import sms.app.messages.app.message.box.message.me.reflect.ModelProperty;

public final class RecipientIdProperty
extends ModelProperty {
    /**
     * Shared accessor for Recipient's long "id"; the signature encodes a getter returning
     * primitive long.
     */
    public static final RecipientIdProperty INSTANCE = new RecipientIdProperty(Recipient.class, "id", "getId()J");

    public RecipientIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Recipient)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Recipient)object).getId();
    }
}
