/*
 * Kotlin mutable property reference linking a Recipient to its Contact, shared through INSTANCE.
 * get returns the result of getContact, and set forwards a Contact to setContact.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;

public final class RecipientContactProperty extends MutablePropertyReference1Impl {
    public static final RecipientContactProperty INSTANCE = new RecipientContactProperty(Recipient.class, "contact", "getContact()Lsms/app/messages/app/message/box/message/base_module/realmmodels/Contact;");

    /**
     * The value is cast to Contact first, so null passes through to setContact while any other
     * object throws ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Recipient) obj).setContact(((Contact) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Recipient) obj).getContact();
    }

    public RecipientContactProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
