/*
 * Exposes Message's messageCatType as a Kotlin mutable property reference. The shared INSTANCE
 * reads or writes it on any Message.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageCatTypeProperty
extends MutablePropertyReference1Impl {
    public static final MessageCatTypeProperty INSTANCE = new MessageCatTypeProperty(Message.class, "messageCatType", "getMessageCatType()I");

    public MessageCatTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * intValue narrows whatever Number arrives, so a Long beyond the int range would keep only its
     * low 32 bits.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setMessageCatType(((Number)object2).intValue());
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getMessageCatType();
    }
}
