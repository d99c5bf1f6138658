/*
 * Property reference for the long id of Recipient, held as INSTANCE, converting between boxed
 * Kotlin values and the primitive accessors.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;

public final class RecipientIdProperty2 extends MutablePropertyReference1Impl {
    public static final RecipientIdProperty2 INSTANCE = new RecipientIdProperty2(Recipient.class, "id", "getId()J");

    /**
     * Any Number is accepted and narrowed with longValue, so a Short 12 is stored as 12L.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Recipient) obj).setId(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Recipient) obj).getId());
    }

    public RecipientIdProperty2(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
