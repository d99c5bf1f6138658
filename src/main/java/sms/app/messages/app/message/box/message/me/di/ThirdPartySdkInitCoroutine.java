/*
 * Sets up third-party SDKs for the application as a suspend lambda that finishes without
 * suspending; invoke creates a fresh copy bound to the new continuation and runs invokeSuspend. It
 * first launches ConsentInitCoroutine on an IO-dispatcher scope, then configures the Facebook SDK
 * with the app id and client token read from string resources. Last, it sets consent flags on
 * oO0000Oo and on the MBridge SDK for this application.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Application;

import com.facebook.HISPj7KHQ7;
import com.facebook.appevents.OooO0o;
import com.facebook.o0000oo;
import com.facebook.o000oOoO;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads.ConsentInitCoroutine;
import sms.app.messages.app.message.box.message.me.o00Oo0o.DxDJysLV5r;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.o0OooOo.oO0000Oo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.o0oOOooO.oO0O0Oo0;
import kotlinx.coroutines.Dispatchers;

public final class ThirdPartySdkInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesApplication application;

   public ThirdPartySdkInitCoroutine(MessagesApplication application, Continuation continuation) {
      super(2, continuation);
      this.application = application;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ThirdPartySdkInitCoroutine(this.application, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ThirdPartySdkInitCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MessagesApplication app = this.application;
      // Calling getClass() throws NullPointerException if the application is null, before any SDK
      // work starts.
      app.getClass();
      int scopeFlag = oO0O0Oo0.HISPj7KHQ7;
      // A new scope on Dispatchers.getIO() is made just for this launch, so ConsentInitCoroutine
      // runs apart from this coroutine and is not awaited here.
      CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ConsentInitCoroutine(app, null), 3);

      // Facebook SDK setup; failures are ignored
      try {
         String appId = app.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_app_id);
         // Throws if getString returned null; the catch below swallows that too and skips the rest
         // of the block.
         Intrinsics.checkNotNullExpressionValue(appId, "getString(...)");
         o000oOoO.OooOOOO(appId);
         o000oOoO.OooOOOo(app.getString(sms.app.messages.app.message.box.message.me.R.string.facebook_client_token));
         o000oOoO.BsUTWEAMAI();
         HISPj7KHQ7 appEventsState = com.facebook.appevents.OooO0OO.HISPj7KHQ7;
         OooO0o.HISPj7KHQ7_2.OooO0Oo(app, null);
         o0000oo.OooO0oo();
         Application sdkApplication = (Application)o000oOoO.R7N8DF4OVS();
         int loggerFlag = DxDJysLV5r.HISPj7KHQ7_2;
         DxDJysLV5r.OooO0o(sdkApplication, o000oOoO.cWbN6pumKk());
         o0000oo.OooO0oO();
         o000oOoO.DxDJysLV5r();
         o000oOoO.OooOOo0();
      } catch (Exception e) {
      }

      // Placed after the try block, so these consent calls are reached even when the SDK setup
      // above throws.
      oO0000Oo.setGDPRStatus(true, "v1.0.0");
      oO0000Oo.setCCPAStatus(true);
      a mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
      mBridgeSDK.setConsentStatus(app, 1);
      mBridgeSDK.setDoNotTrackStatus(app, false);
      return Unit.INSTANCE;
   }
}
