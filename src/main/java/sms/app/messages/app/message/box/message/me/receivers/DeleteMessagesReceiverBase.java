/*
 * Base for the delete-messages broadcast receiver: its onReceive only makes sure the application
 * component has injected the concrete DeleteMessagesReceiver. It does this once per instance
 * through double-checked locking on a volatile flag. Injection happens only when this onReceive
 * runs, so a subclass override that skips it leaves the injected fields unset.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class DeleteMessagesReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public DeleteMessagesReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fast path without the lock once injected; the locked recheck prevents a second injection
        // when two threads race.
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    DeleteMessagesComponent component = (DeleteMessagesComponent) AdPreferences.getApplicationComponent(context);
                    ((SingletonComponentImpl) component).injectDeleteMessagesReceiver((DeleteMessagesReceiver) this);
                    // Set only after injection returns, so a failing injection leaves the flag
                    // false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }

    }
}
