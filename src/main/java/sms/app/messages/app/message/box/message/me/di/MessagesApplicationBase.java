/*
 * Base application class that owns an ApplicationComponentManager and, in onCreate, injects the
 * MessagesApplication through the singleton component before calling the superclass's onCreate.
 * generatedComponent delegates to the same manager, so injection and outside callers use the
 * component it returns.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.lambda.SwitchingLambda;
import sms.app.messages.app.message.box.message.me.componentmanager.ApplicationComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;

public abstract class MessagesApplicationBase extends AppOpenApplication implements GeneratedComponentManager {
   private boolean injected;
   /**
    * Created at field initialization, before onCreate, from a SwitchingLambda bound to this
    * application.
    */
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SwitchingLambda(this, 21));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // Inject the application once before the rest of startup runs
      if (!this.injected) {
         this.injected = true;
         // Casting to SingletonComponentImpl below assumes the manager returns that concrete type;
         // any other type throws ClassCastException.
         ApplicationComponent component = (ApplicationComponent)this.componentManager.generatedComponent();
         ((SingletonComponentImpl)component).injectMessagesApplication((MessagesApplication)this);
      }

      // Called after injection, so fields injected into MessagesApplication are already set when
      // the superclass's onCreate runs.
      super.onCreate();
   }
}
