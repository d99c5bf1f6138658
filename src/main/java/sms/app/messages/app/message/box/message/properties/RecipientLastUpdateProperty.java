/*
 * Kotlin mutable property reference to the long lastUpdate of Recipient, shared as INSTANCE. get
 * boxes the value with Long.valueOf.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;

public final class RecipientLastUpdateProperty extends MutablePropertyReference1Impl {
    public static final RecipientLastUpdateProperty INSTANCE = new RecipientLastUpdateProperty(Recipient.class, "lastUpdate", "getLastUpdate()J");

    /**
     * The value is read through longValue, so a Double 1.5 is stored as 1, and a null value throws
     * NullPointerException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Recipient) obj).setLastUpdate(((Number) obj2).longValue());
    }

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Recipient) obj).getLastUpdate());
    }

    public RecipientLastUpdateProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
