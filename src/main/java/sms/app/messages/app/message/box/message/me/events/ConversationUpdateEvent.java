/*
 * An immutable event holding the conversation given at construction; getConversation returns that
 * same reference, so subscribers see whatever state the poster's object holds.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

/**
 * Posted on the app event bus when a conversation changed, with the conversation as it is now.
 */
public final class ConversationUpdateEvent {
    private final Conversation conversation;

    public ConversationUpdateEvent(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return this.conversation;
    }
}
