/*
 * Property reference to the address string of Message, used through INSTANCE. get and set cast
 * their receiver to Message, so passing a Conversation throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageAddressProperty extends MutablePropertyReference1Impl {
    public static final MessageAddressProperty INSTANCE = new MessageAddressProperty(Message.class, "address", "getAddress()Ljava/lang/String;");

    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setAddress(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Message) obj).getAddress();
    }

    /**
     * This is separate from RecipientAddressProperty, which names the same property "address" but
     * on Recipient.
     */
    public MessageAddressProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
