/*
 * Property reference for the int subId of ScheduledMessage, shared as INSTANCE. get boxes it with
 * Integer.valueOf.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;

public final class ScheduledMessageSubIdProperty extends MutablePropertyReference1Impl {
    public static final ScheduledMessageSubIdProperty INSTANCE = new ScheduledMessageSubIdProperty(ScheduledMessage.class, "subId", "getSubId()I");

    /**
     * Any Number is narrowed with intValue, so a Long 2 stores 2, while 2147483648L wraps to
     * -2147483648.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((ScheduledMessage) obj).setSubId(((Number) obj2).intValue());
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((ScheduledMessage) obj).getSubId());
    }

    public ScheduledMessageSubIdProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
