/*
 * Makes the library's protected restoreFromCompatExtras reachable through StyleSetter, so the
 * big-picture fields can be reloaded from a notification's extras bundle.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Big-picture notification style that can be restored from notification extras.
 */
public class BigPictureStyle extends NotificationCompat.BigPictureStyle implements StyleSetter {

    public BigPictureStyle() {
        super();
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
