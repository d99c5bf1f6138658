/*
 * Kotlin mutable property reference for Conversation.blockReason, reached through the shared
 * INSTANCE. Both get and set cast the receiver to Conversation and forward to its accessors.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationBlockReasonProperty extends MutablePropertyReference1Impl {
    public static final ConversationBlockReasonProperty INSTANCE = new ConversationBlockReasonProperty(Conversation.class, "blockReason", "getBlockReason()Ljava/lang/String;");

    /**
     * A non-String value throws ClassCastException, while null passes the cast and reaches
     * setBlockReason unchanged.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setBlockReason(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getBlockReason();
    }

    public ConversationBlockReasonProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
