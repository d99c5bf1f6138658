/*
 * Base for the SMS-delivered broadcast receiver whose onReceive only injects the concrete
 * SmsDeliveredReceiver from the application component. It does so once per instance, via
 * double-checked locking on a volatile flag.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class SmsDeliveredReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public SmsDeliveredReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // Here the component is cast to ReceiveMarker and then to
                    // SingletonComponentImpl. Both casts, and the cast of this to
                    // SmsDeliveredReceiver, must hold, or the flag stays false.
                    ReceiveMarker receiveMarker = (ReceiveMarker) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) receiveMarker).injectSmsDeliveredReceiver((SmsDeliveredReceiver) this);
                    this.injected = true;
                }
            }
        }

    }
}
