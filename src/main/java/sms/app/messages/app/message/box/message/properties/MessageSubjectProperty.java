/*
 * Exposes Message's subject string as a Kotlin mutable property reference. The shared INSTANCE
 * reads or replaces the subject on any Message.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageSubjectProperty
extends MutablePropertyReference1Impl {
    public static final MessageSubjectProperty INSTANCE = new MessageSubjectProperty(Message.class, "subject", "getSubject()Ljava/lang/String;");

    public MessageSubjectProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    /**
     * The value is cast straight to String, so null passes through to setSubject unchanged and a
     * non-String throws ClassCastException.
     */
    @Override
    public void set(Object object, Object object2) {
        ((Message)object).setSubject((String)object2);
    }

    @Override
    public Object get(Object object) {
        return ((Message)object).getSubject();
    }
}
