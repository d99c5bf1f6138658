/*
 * Base for the MMS-send broadcast receiver whose onReceive only injects the concrete
 * MmsSendReceiver from the application component, once per instance. The volatile flag is set
 * after injection inside the lock. Concurrent first broadcasts therefore inject once, and a failed
 * injection is retried on the next broadcast.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class MmsSendReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public MmsSendReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    // The component must also be a SingletonComponentImpl for the injection call
                    // that follows.
                    MmsSendComponent component = (MmsSendComponent) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) component).injectMmsSendReceiver((MmsSendReceiver) this);
                    this.injected = true;
                }
            }
        }

    }
}
