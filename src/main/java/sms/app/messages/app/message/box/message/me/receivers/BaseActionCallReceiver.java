/*
 * Injects dependencies into this receiver the first time a broadcast arrives, once per instance
 * even under concurrent calls, using double-checked locking on injected and injectedLock. The
 * component comes from AdPreferences.getComponent with the receiving context and is cast to
 * SingletonComponentImpl. That component then receives this receiver cast to ActionCallReceiver.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class BaseActionCallReceiver extends BroadcastReceiver {
    /**
     * Volatile so a thread that skips the lock still sees the true written once injection has
     * finished.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                // Rechecked under the lock so a thread that waited here does not inject a second
                // time.
                if (!injected) {
                    //call inject only once
                    CopyOtpComponent component = (CopyOtpComponent) AdPreferences.getComponent(context);

                    // Perform injection
                    ((SingletonComponentImpl) component).injectActionCallReceiver(((ActionCallReceiver) this));
                    // Set only after injection returns, so if injection throws, the next broadcast
                    // tries again.
                    injected = true;
                }
            }
        }
    }
}
