/*
 * Exposes the compat inbox style's protected restore step through StyleSetter, so code that holds
 * only the interface can rebuild it from a notification's extras.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Inbox notification style that can be restored from notification extras.
 */
public class InboxStyle extends NotificationCompat.InboxStyle implements StyleSetter {

    public InboxStyle() {
        super();
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
