package sms.app.messages.app.message.box.message.me.notify;

import android.content.Context;

/**
 * Builder of the "message not sent" notification; see the shared NotificationBuilder.
 */
public final class NotificationBuilder extends sms.app.messages.app.message.box.message.me.notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
