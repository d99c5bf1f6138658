/*
 * Wraps the compat library's messaging style so StyleSetter can rebuild it from a posted
 * notification's extras, the same way as the inbox and decorated custom-view styles.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Messaging (conversation) notification style that can be restored from notification extras; its messages are those the posted notification showed.
 */
public class ConversationStyle extends NotificationCompat.MessagingStyle implements StyleSetter {

    public ConversationStyle() {
        super("");
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
