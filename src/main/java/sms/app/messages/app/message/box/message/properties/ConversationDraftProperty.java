/*
 * Exposes Conversation.draft as a Kotlin mutable property reference. The single INSTANCE reads and
 * writes it by casting the receiver to Conversation and calling getDraft or setDraft.
 */
package sms.app.messages.app.message.box.message.properties;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;

public final class ConversationDraftProperty extends MutablePropertyReference1Impl {
    public static final ConversationDraftProperty INSTANCE = new ConversationDraftProperty(Conversation.class, "draft", "getDraft()Ljava/lang/String;");

    @Override
    public void set(Object obj, Object obj2) {
        ((Conversation) obj).setDraft(((String) obj2));
    }

    @Override
    public Object get(Object obj) {
        return ((Conversation) obj).getDraft();
    }

    /**
     * The third argument is the JVM descriptor of getDraft, a no-argument method returning String.
     */
    public ConversationDraftProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
