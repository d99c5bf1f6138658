/*
 * Base for the failed-notification broadcast receiver whose onReceive only makes sure the
 * application component has injected the concrete NotifyFailedReceiver. Checking the volatile flag
 * outside the lock avoids locking on later broadcasts. The recheck inside keeps concurrent first
 * broadcasts from injecting twice.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class NotifyFailedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public NotifyFailedReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    NotifyFailedComponent component = (NotifyFailedComponent) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) component).injectNotifyFailedReceiver((NotifyFailedReceiver) this);
                    // A ClassCastException or injection failure above leaves this false, so the
                    // next broadcast retries.
                    this.injected = true;
                }
            }
        }
    }
}
