/*
 * Property reference for the type string of Message, reachable through INSTANCE. Both accessors
 * cast the receiver to Message and delegate.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class MessageTypeProperty2 extends MutablePropertyReference1Impl {
    public static final MessageTypeProperty2 INSTANCE = new MessageTypeProperty2(Message.class, "type", "getType()Ljava/lang/String;");

    /**
     * A value that is not a String fails the cast, so an Integer throws ClassCastException, while
     * null reaches setType.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setType(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Message) obj).getType();
    }

    public MessageTypeProperty2(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
