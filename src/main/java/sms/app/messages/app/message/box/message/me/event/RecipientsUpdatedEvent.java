/*
 * An event carrying a raw recipient list that is stored and returned as the same reference, so
 * changes the poster makes to it stay visible to subscribers.
 */
package sms.app.messages.app.message.box.message.me.event;

import java.util.List;

/**
 * Posted on the event bus after the provider recipients were assigned to the stored
 * conversations.
 */
public final class RecipientsUpdatedEvent {
    private final List recipients;

    public RecipientsUpdatedEvent(List recipients) {
        this.recipients = recipients;
    }

    public final List getRecipients() {
        return recipients;
    }
}
