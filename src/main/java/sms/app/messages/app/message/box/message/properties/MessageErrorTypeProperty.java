/*
 * Exposes Message's errorType as a Kotlin mutable property reference. Holders of the shared
 * INSTANCE can read or set it on any Message.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageErrorTypeProperty
extends MutablePropertyReference1Impl {
    public static final MessageErrorTypeProperty INSTANCE = new MessageErrorTypeProperty(Message.class, "errorType", "getErrorType()I");

    public MessageErrorTypeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setErrorType(((Number)object2).intValue());
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getErrorType();
    }
}
