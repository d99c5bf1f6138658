/*
 * Property reference for the long date of Message, held as INSTANCE. get boxes it into a Long, and
 * set unboxes any Number with longValue.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageDateProperty extends MutablePropertyReference1Impl {
    public static final MessageDateProperty INSTANCE = new MessageDateProperty(Message.class, "date", "getDate()J");

    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setDate(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Message) obj).getDate());
    }

    /**
     * The descriptor "getDate()J" records a no-argument getter returning long.
     */
    public MessageDateProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
