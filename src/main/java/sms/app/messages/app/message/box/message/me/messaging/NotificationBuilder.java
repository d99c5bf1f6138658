/*
 * Wraps MessagingStyle so callers can feed either the app's own message items or library messages
 * through one chained add call; messages appear in the order add is called.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

/**
 * The conversation style of a message notification, built up message by message.
 */
public final class NotificationBuilder extends NotificationCompat.MessagingStyle {

    public NotificationBuilder(Person user) {
        super(user);
    }

    /** Adds a message: a {@link NotificationItem} or a message read back from a posted notification. */
    public NotificationBuilder add(Object item) {
        if (item instanceof NotificationItem) {
            addMessage(((NotificationItem) item).toMessage());
        } else if (item instanceof NotificationCompat.MessagingStyle.Message) {
            addMessage((NotificationCompat.MessagingStyle.Message) item);
        }
        return this;
    }
}
