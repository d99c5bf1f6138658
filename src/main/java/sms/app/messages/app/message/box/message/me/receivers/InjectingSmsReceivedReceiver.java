/*
 * Base receiver that injects its dependencies lazily on the first broadcast, not in the
 * constructor. It looks up the injector through AdPreferences, treats it as SingletonComponentImpl
 * and injects this as an SmsReceivedReceiver. A per-instance lock guards the one-time step.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;

public abstract class InjectingSmsReceivedReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Double-checked so the receiver is injected only once.
      if (!this.injected) {
         synchronized (this.injectedLock) {
            if (!this.injected) {
               // A concrete subclass that is not an SmsReceivedReceiver, or an injector of another
               // type, fails here with ClassCastException.
               SmsReceivedEntryPoint entryPoint = (SmsReceivedEntryPoint) AdPreferences.getInjector(context);
               ((SingletonComponentImpl) entryPoint).injectSmsReceivedReceiver((SmsReceivedReceiver) this);
               this.injected = true;
            }
         }
      }
   }
}
