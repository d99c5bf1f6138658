package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.lambda.SwitchingLambda;
import sms.app.messages.app.message.box.message.me.o0Oo0OO.OyIbF7L6XB;
import sms.app.messages.app.message.box.message.me.suppliers.z3;

/**
 * Application base that owns the component manager and performs field injection before the
 * superclass startup runs.
 */
public abstract class MessagesApplicationBase extends AppOpenApplication implements z3 {
   private boolean injected;
   private final OyIbF7L6XB componentManager = new OyIbF7L6XB(new SwitchingLambda(this, 21));

   @Override
   public final Object OooO0o0() {
      return this.componentManager.OooO0o0();
   }

   @Override
   public void onCreate() {
      // Inject the application once before the rest of startup runs
      if (!this.injected) {
         this.injected = true;
         ApplicationComponent component = (ApplicationComponent)this.componentManager.OooO0o0();
         ((SingletonComponentImpl)component).injectMessagesApplication((MessagesApplication)this);
      }

      super.onCreate();
   }
}
