/*
 * Property reference for the int boxId of Message, shared through INSTANCE, converting between
 * Kotlin's boxed values and the primitive accessors.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageBoxIdProperty extends MutablePropertyReference1Impl {
    public static final MessageBoxIdProperty INSTANCE = new MessageBoxIdProperty(Message.class, "boxId", "getBoxId()I");

    /**
     * Any Number is narrowed with intValue. A Long 3 becomes 3, while a value beyond int range
     * wraps, so 4294967297L stores 1.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setBoxId(((Number) obj2).intValue());
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((Message) obj).getBoxId());
    }

    public MessageBoxIdProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
