package sms.app.messages.app.message.box.message.me.notificationcompat;

import android.os.Bundle;

/**
 * A notification style that can be rebuilt from the extras of a posted notification.
 */
public interface StyleSetter {

    /** Restores this style's fields from the notification extras. */
    void restoreFromExtras(Bundle extras);
}
