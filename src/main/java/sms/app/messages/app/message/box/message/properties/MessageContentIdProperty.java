/*
 * Kotlin mutable property reference to Message.contentId, a long, shared as INSTANCE.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageContentIdProperty extends MutablePropertyReference1Impl {
    public static final MessageContentIdProperty INSTANCE = new MessageContentIdProperty(Message.class, "contentId", "getContentId()J");

    /**
     * Takes any Number through longValue, so a Double 2.9 is stored as 2. A null value throws
     * NullPointerException before setContentId runs.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setContentId(((Number) obj2).longValue());
    }

    /**
     * Boxes the primitive with Long.valueOf for the untyped return.
     */
    @Override
    public Object get(Object obj) {
        return Long.valueOf(((Message) obj).getContentId());
    }

    public MessageContentIdProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
