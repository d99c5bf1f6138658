/*
 * The MessagingStyle message is built once, in the constructor, and toMessage always hands out
 * that same object; setImageUri changes it in place rather than making a copy.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * One message line of a conversation notification: text, time and sender, optionally with an
 * image.
 */
public final class NotificationItem {
    private final NotificationCompat.MessagingStyle.Message message;

    public NotificationItem(CharSequence text, long timestamp, NotificationConfig sender) {
        // A null sender gives a message with no person attached.
        this.message = new NotificationCompat.MessagingStyle.Message(text, timestamp, sender != null ? sender.toPerson() : null);
    }

    /** Attaches an image (content URI and MIME type) to the message. */
    public NotificationItem setImageUri(Uri uri, String mimeType) {
        message.setData(mimeType, uri);
        return this;
    }

    public NotificationCompat.MessagingStyle.Message toMessage() {
        return message;
    }
}
