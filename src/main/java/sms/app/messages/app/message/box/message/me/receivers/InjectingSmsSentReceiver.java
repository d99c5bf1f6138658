/*
 * Receiver base that runs field injection on the first onReceive rather than at construction. It
 * obtains the injector for the Context, casts it to the component implementation and injects this
 * as an SmsSentReceiver, guarded by a volatile flag and a per-instance lock.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;

public abstract class InjectingSmsSentReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Double-checked so the receiver is injected only once.
      if (!this.injected) {
         synchronized (this.injectedLock) {
            if (!this.injected) {
               // The injector and this are both cast; a mismatched type throws ClassCastException
               // before the flag is set.
               SmsSentEntryPoint entryPoint = (SmsSentEntryPoint) AdPreferences.getInjector(context);
               ((SingletonComponentImpl) entryPoint).injectSmsSentReceiver((SmsSentReceiver) this);
               this.injected = true;
            }
         }
      }
   }
}
