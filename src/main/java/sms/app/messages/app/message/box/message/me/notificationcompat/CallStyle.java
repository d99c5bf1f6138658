/*
 * Makes the library's protected restoreFromCompatExtras reachable through StyleSetter, so the
 * call-style fields can be reloaded from a notification's extras bundle.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Call notification style that can be restored from notification extras.
 */
public class CallStyle extends NotificationCompat.CallStyle implements StyleSetter {

    public CallStyle() {
        super();
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
