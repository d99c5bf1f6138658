/*
 * Runs the application's startup steps as a Kotlin suspend lambda: invoke creates a fresh copy
 * bound to the given continuation and calls invokeSuspend, which finishes without suspending.
 * Steps run in a fixed order: AppBootstrap.initialize, Joda-Time through AndroidX App Startup,
 * vector-drawable compat, creating the app's AppPreferences, then launching ThemeModeSuspendLambda
 * as a separate coroutine. Realm initialization, registering an SmsReceivedReceiver and starting
 * Koin follow inside a try block.
 */
package sms.app.messages.app.message.box.message.me.di;

import androidx.startup.AppInitializer;

import io.realm.kotlin.internal.RealmInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.danlew.android.joda.JodaTimeInitializer;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.bootstrap.AppBootstrap;
import sms.app.messages.app.message.box.message.me.callbacks.AppCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.appcompat.app.AppCompatDelegate;
import sms.app.messages.app.message.box.message.me.billing2.s2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import org.koin.core.context.GlobalContext;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesApplication application;

   public AppStartupCoroutine(MessagesApplication application, Continuation continuation) {
      super(2, continuation);
      this.application = application;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AppStartupCoroutine(this.application, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AppStartupCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before any startup step runs.
      ResultKt.throwOnFailure(result);
      MessagesApplication app = this.application;
      AppBootstrap.initialize(app);
      AppInitializer.getInstance(app.getApplicationContext()).initializeComponent(JodaTimeInitializer.class);
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      // Set on the application before the theme-mode coroutine below is launched with the same
      // application object.
      app.appPreferences = new AppPreferences(app);
      CoroutineLauncher.launch(s2.Wja3o2vx62(), null, new ThemeModeSuspendLambda(app, null), 3);

      try {
         AppInitializer initializer = AppInitializer.getInstance(app);
         Intrinsics.checkNotNullExpressionValue(initializer, "getInstance(...)");
         initializer.initializeComponent(RealmInitializer.class);
         MessagesApplication.registerAppReceiver(app, new SmsReceivedReceiver());
         GlobalContext registry = GlobalContext.INSTANCE;
         // Koin is started only when no global Koin context exists yet, so running this coroutine
         // again does not start it a second time.
         if (registry.getOrNull() == null) {
            registry.startKoin(new AppCallback(app, 0));
         }
      } catch (Exception e) {
         // An exception from Realm, receiver registration or Koin startup is printed and
         // swallowed; the steps after the one that threw are skipped, and startup still returns
         // Unit.
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
