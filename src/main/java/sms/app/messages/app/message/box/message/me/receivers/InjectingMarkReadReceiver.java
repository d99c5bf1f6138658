/*
 * Base receiver that defers field injection to its first onReceive call instead of construction.
 * It fetches the app injector from the Context, views it as the component implementation and
 * injects this instance as a MarkReadReceiver. The volatile flag lets the unlocked check see a
 * finished injection.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;

public abstract class InjectingMarkReadReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Double-checked so the receiver is injected only once.
      if (!this.injected) {
         synchronized (this.injectedLock) {
            if (!this.injected) {
               // These casts, and the cast of this, throw ClassCastException if the injector or
               // the concrete receiver is another type.
               MarkReadEntryPoint entryPoint = (MarkReadEntryPoint) AdPreferences.getInjector(context);
               ((SingletonComponentImpl) entryPoint).injectMarkReadReceiver((MarkReadReceiver) this);
               this.injected = true;
            }
         }
      }
   }
}
