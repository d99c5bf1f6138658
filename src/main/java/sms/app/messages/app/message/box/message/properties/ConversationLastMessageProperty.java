/*
 * Kotlin mutable property reference to Conversation.lastMessage, a Message, held as the single
 * INSTANCE. get returns whatever getLastMessage returns, and set forwards to setLastMessage after
 * casting.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;

public final class ConversationLastMessageProperty extends MutablePropertyReference1Impl {
    public static final ConversationLastMessageProperty INSTANCE = new ConversationLastMessageProperty(Conversation.class, "lastMessage", "getLastMessage()Lsms/app/messages/app/message/box/message/base_module/realmmodels/Message;");

    /**
     * Both casts run before the call: the receiver must be a Conversation and the value a Message
     * or null. Otherwise ClassCastException is thrown and nothing changes.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setLastMessage(((Message) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getLastMessage();
    }

    public ConversationLastMessageProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
