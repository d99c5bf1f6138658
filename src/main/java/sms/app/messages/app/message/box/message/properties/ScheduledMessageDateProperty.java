/*
 * Property reference for the long date of ScheduledMessage, shared through INSTANCE. The receiver
 * is cast to ScheduledMessage, so a Message, which also has a date, throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;

public final class ScheduledMessageDateProperty extends MutablePropertyReference1Impl {
    public static final ScheduledMessageDateProperty INSTANCE = new ScheduledMessageDateProperty(ScheduledMessage.class, "date", "getDate()J");

    /**
     * Unboxes any Number with longValue before calling setDate.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((ScheduledMessage) obj).setDate(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((ScheduledMessage) obj).getDate());
    }

    public ScheduledMessageDateProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
