/*
 * Immutable holder of one Conversation reference, set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
public final class ConversationAction extends BaseAction {

    private final Conversation conversation;

    public ConversationAction(Conversation conversation) {
        super();
        // A null conversation throws immediately via the Kotlin intrinsic, so getConversation
        // never returns null.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
    }


    public final Conversation getConversation() {
        return this.conversation;
    }
}
