/*
 * Base for the scheduled-message broadcast receiver. The first time an instance receives a
 * broadcast, it fills the concrete SendScheduledMessageReceiver's sendScheduledMessage field
 * itself from the singleton component's createSendScheduleMessage. The volatile flag and
 * per-instance lock give double-checked initialization, so racing first broadcasts assign it once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

public abstract class SendScheduledMessageReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public SendScheduledMessageReceiverBase() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized(this.injectedLock) {
                if (!this.injected) {
                    SendScheduledMessageComponent component = (SendScheduledMessageComponent) AdPreferences.getApplicationComponent(context);
                    ((SendScheduledMessageReceiver)this).sendScheduledMessage = ((SingletonComponentImpl) component).createSendScheduleMessage();
                    // Set after the assignment, so a thread reading true through the volatile flag
                    // also sees sendScheduledMessage.
                    this.injected = true;
                }
            }
        }

    }
}
