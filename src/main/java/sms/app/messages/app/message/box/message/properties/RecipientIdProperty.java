/*
 * Exposes Recipient's id as a Kotlin mutable property reference. The shared INSTANCE reads or
 * assigns the id on any Recipient.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;

public final class RecipientIdProperty
extends MutablePropertyReference1Impl {
    public static final RecipientIdProperty INSTANCE = new RecipientIdProperty(Recipient.class, "id", "getId()J");

    public RecipientIdProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * Any Number box is accepted and converted by longValue, so an Integer 5 is stored as 5L.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Recipient)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Recipient)object).getId();
    }
}
