/*
 * Kotlin mutable property reference to the long threadId of Message, reached through INSTANCE. get
 * and set cast the receiver to Message.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class ThreadIdFieldAccessor extends MutablePropertyReference1Impl {
    public static final ThreadIdFieldAccessor INSTANCE = new ThreadIdFieldAccessor(Message.class, "threadId", "getThreadId()J");

    /**
     * Any Number works and is read with longValue: an Integer 9 is stored as 9L, and null throws
     * NullPointerException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setThreadId(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Message) obj).getThreadId());
    }

    public ThreadIdFieldAccessor(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
