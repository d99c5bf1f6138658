/*
 * Exposes the compat library's protected restoreFromCompatExtras for the decorated custom-view
 * style through StyleSetter, so callers can rebuild it from extras without knowing its concrete
 * type.
 */
package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Decorated custom-view notification style that can be restored from notification extras.
 */
public class DecoratedCustomViewStyle extends NotificationCompat.DecoratedCustomViewStyle implements StyleSetter {

    public DecoratedCustomViewStyle() {
        super();
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        restoreFromCompatExtras(extras);
    }
}
