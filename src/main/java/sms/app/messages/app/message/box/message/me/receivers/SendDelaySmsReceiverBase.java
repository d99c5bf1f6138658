/*
 * Base for the delayed-SMS broadcast receiver whose onReceive does only one thing: the first time
 * an instance receives a broadcast, it has the application component inject the concrete
 * SendDelaySmsReceiver. This happens only inside this onReceive, so a subclass override that does
 * not call it leaves its injected fields unset.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class SendDelaySmsReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public SendDelaySmsReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked: lock-free once injected, and the recheck under the lock stops a second
        // injection by a racing thread.
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    SendDelaySmsComponent component = (SendDelaySmsComponent) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) component).injectSendDelaySmsReceiver((SendDelaySmsReceiver) this);
                    this.injected = true;
                }
            }
        }

    }
}
