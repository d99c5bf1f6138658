/*
 * Exposes Message's id as a Kotlin mutable property reference. The shared INSTANCE reads or
 * assigns the id on whichever Message is passed.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageIdProperty2
extends MutablePropertyReference1Impl {
    public static final MessageIdProperty2 INSTANCE = new MessageIdProperty2(Message.class, "id", "getId()J");

    public MessageIdProperty2(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * A null value fails at longValue with NullPointerException, and a value that is not a Number
     * fails the cast first.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setId(((Number)object2).longValue());
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getId();
    }
}
