/*
 * Kotlin mutable property reference to the long id of ScheduledMessage, held as the single
 * INSTANCE.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;

public final class ScheduledMessageIdProperty2 extends MutablePropertyReference1Impl {
    public static final ScheduledMessageIdProperty2 INSTANCE = new ScheduledMessageIdProperty2(ScheduledMessage.class, "id", "getId()J");

    /**
     * Narrows any Number with longValue, so an Integer 42 becomes 42L, and null throws
     * NullPointerException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((ScheduledMessage) obj).setId(((Number) obj2).longValue());
    }

    /**
     * Boxes the primitive id with Long.valueOf for the untyped get.
     */
    @Override
    public Object get(Object obj) {
        return Long.valueOf(((ScheduledMessage) obj).getId());
    }

    public ScheduledMessageIdProperty2(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
