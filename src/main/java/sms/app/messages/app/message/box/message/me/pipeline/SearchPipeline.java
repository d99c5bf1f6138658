/*
 * Applies CombinedSearchStep to each recipient of a conversation and accepts the conversation at
 * the first recipient that matches.
 */
package sms.app.messages.app.message.box.message.me.pipeline;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Filter used by the search screen: a conversation matches when any of its recipients does.
 */
public final class SearchPipeline {
    private final CombinedSearchStep recipientStep;

    public SearchPipeline(CombinedSearchStep recipientStep) {
        this.recipientStep = recipientStep;
    }

    public final boolean matches(Conversation conversation, CharSequence query) {
        for (Recipient recipient : conversation.getRecipients()) {
            if (this.recipientStep.matches(recipient, query)) {
                return true;
            }
        }
        // Also reached when the conversation has no recipients, so such a conversation never
        // matches.
        return false;
    }
}
