/*
 * Base for the MMS-updated broadcast receiver that wires its concrete MmsUpdatedReceiver by hand
 * rather than through an inject method. On the first broadcast per instance, it sets mmsSender
 * from createConversationSyncer and appPreference from getPreferenceHelper on the singleton
 * component. Double-checked locking on a volatile flag keeps this to one assignment per instance.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class MmsUpdatedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public MmsUpdatedReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    MmsUpdatedComponent component = (MmsUpdatedComponent) AdPreferences.getApplicationComponent(context);
                    MmsUpdatedReceiver receiver = (MmsUpdatedReceiver) this;
                    SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
                    receiver.mmsSender = singletonComponent.createConversationSyncer();
                    receiver.appPreference = singletonComponent.getPreferenceHelper();
                    // Written after both fields, so a thread that reads injected as true through
                    // the volatile field also sees both assignments.
                    this.injected = true;
                }
            }
        }

    }
}
