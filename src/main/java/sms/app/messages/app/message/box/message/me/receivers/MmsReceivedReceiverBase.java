/*
 * Base for the MMS-received receiver. On the first broadcast per instance, it injects the concrete
 * data-module MmsReceivedReceiver through the application component, double-checked on a volatile
 * flag with a per-instance lock. It then hands every broadcast to the parent MmsReceivedReceiver's
 * onReceive.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;
import sms.app.messages.app.message.box.message.sms_mms.com.kilnker.android.sendmessage.MmsReceivedReceiver;

public abstract class MmsReceivedReceiverBase extends MmsReceivedReceiver {
	private volatile boolean injected = false;
	private final Object injectedLock = new Object();

	public MmsReceivedReceiverBase() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!this.injected) {
			synchronized(this.injectedLock) {
				if (!this.injected) {
					MmsReceivedComponent component = (MmsReceivedComponent) AdPreferences.getApplicationComponent(context);
	                // This is the data-module class that shares its simple name with the parent
	                // class; the subclass must be that type for the cast to succeed.
	                sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver receiver = (sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver) this;
	                ((SingletonComponentImpl)component).injectMmsReceivedReceiver(receiver);
					this.injected = true;
				}
			}
		}
		// Runs after injection on every broadcast, so the parent's handling always sees the
		// injected fields.
		super.onReceive(context, intent);
	}

}
