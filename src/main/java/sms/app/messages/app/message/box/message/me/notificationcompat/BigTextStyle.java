/*
 * Makes the library's protected restoreFromCompatExtras reachable through StyleSetter, so the
 * big-text fields can be reloaded from a notification's extras bundle.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Big-text notification style that can be restored from notification extras.
 */
public class BigTextStyle extends NotificationCompat.BigTextStyle implements StyleSetter {

    public BigTextStyle() {
        super();
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
