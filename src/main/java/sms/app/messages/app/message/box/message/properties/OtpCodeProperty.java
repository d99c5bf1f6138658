/*
 * Kotlin mutable property reference to the otpCode string of Message, shared as the single
 * INSTANCE.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class OtpCodeProperty extends MutablePropertyReference1Impl {
    public static final OtpCodeProperty INSTANCE = new OtpCodeProperty(Message.class, "otpCode", "getOtpCode()Ljava/lang/String;");

    /**
     * Casts the receiver to Message and the value to String before calling setOtpCode.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Message) obj).setOtpCode(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Message) obj).getOtpCode();
    }

    /**
     * Passes the owner class, property name, getter descriptor and flag 0 straight to
     * MutablePropertyReference1Impl.
     */
    public OtpCodeProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
