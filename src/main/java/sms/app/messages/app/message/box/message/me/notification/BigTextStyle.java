/*
 * Big-text style with a setter that returns this subclass, so chained calls keep its type rather
 * than the library's.
 */
package sms.app.messages.app.message.box.message.me.notification;

import androidx.core.app.NotificationCompat;

/**
 * Expanded notification layout for long texts (call reminders).
 */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {

    /** Text shown when the notification is expanded. */
    public final BigTextStyle setBigText(CharSequence text) {
        bigText(text);
        return this;
    }
}
