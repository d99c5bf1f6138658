/*
 * Base for the OTP-copy broadcast receiver. The first time an instance gets a broadcast, it looks
 * up the application component and has it inject dependencies into the concrete CopyOtpReceiver
 * subclass. A volatile flag plus a per-instance lock make this double-checked, so the component is
 * asked once per instance even if broadcasts arrive on several threads.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class CopyOtpReceiverBase extends BroadcastReceiver {
    /**
     * Volatile so that a thread which reads true also sees the fields that injection wrote before
     * the flag was set.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public CopyOtpReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The unlocked check keeps later broadcasts off the lock; the recheck inside stops two
        // racing threads from both injecting.
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    // Both casts must hold: the component must be a SingletonComponentImpl and
                    // this object a CopyOtpReceiver. Otherwise a ClassCastException ends the
                    // broadcast before the flag is set.
                    CopyOtpComponent component = (CopyOtpComponent) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) component).injectCopyOtpReceiver((CopyOtpReceiver) this);
                    this.injected = true;
                }
            }
        }

    }
}
