/*
 * Runs one banner-or-native ad request as a suspend lambda. create copies every captured field
 * into a new instance bound to the given continuation. invoke calls create and then runs
 * invokeSuspend with Unit. invokeSuspend decides whether the adaptive option applies, wraps the
 * two callbacks and hands everything to AdLoadingKt.showSquareBannerOrNativeAd. It returns Unit
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.AdActionWrapper;
import sms.app.messages.app.message.box.message.me.continuation.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdShowCoroutine extends SuspendLambda implements Function2 {
   public final String adKey;
   public final Activity activity;
   public final boolean allowAdaptive;
   public final String fallbackKey;
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final boolean flagD;
   public final ViewGroup parentGroup;
   public final FrameLayout adContainer;
   public final String adGroup;
   public final String tagA;
   public final boolean flagE;
   public final boolean flagF;
   public final Function0 onFailCallback;
   public final Function0 onLoadCallback;

   /**
    * The failure callback comes before the load callback, and allowAdaptive comes before the six
    * flags; callers must match this order. The 2 given to super is the lambda's arity, matching
    * Function2.
    */
   public AdShowCoroutine(Activity activity, ViewGroup parentGroup, FrameLayout adContainer, String adKey, String fallbackKey, String adGroup, String tagA, Continuation continuation, Function0 onFailCallback, Function0 onLoadCallback, boolean allowAdaptive, boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE, boolean flagF) {
      super(2, continuation);
      this.adKey = adKey;
      this.activity = activity;
      this.allowAdaptive = allowAdaptive;
      this.fallbackKey = fallbackKey;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.flagD = flagD;
      this.parentGroup = parentGroup;
      this.adContainer = adContainer;
      this.adGroup = adGroup;
      this.tagA = tagA;
      this.flagE = flagE;
      this.flagF = flagF;
      this.onFailCallback = onFailCallback;
      this.onLoadCallback = onLoadCallback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; each run gets a fresh copy of the fields bound to the new
      // continuation.
      return new AdShowCoroutine(this.activity, this.parentGroup, this.adContainer, this.adKey, this.fallbackKey, this.adGroup, this.tagA, continuation, this.onFailCallback, this.onLoadCallback, this.allowAdaptive, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument must be a CoroutineScope from this package, or the cast throws.
      return ((AdShowCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // The adaptive banner key comes from the activity's string resources, so the comparison
      // below follows the resource value.
      String adaptiveBannerKey = this.activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER);
      // an adaptive banner key never gets the adaptive option
      boolean adaptive;
      // Intrinsics.areEqual accepts a null adKey. For example, if adKey equals the resource value,
      // adaptive is false even when allowAdaptive is true; any other key passes allowAdaptive
      // through.
      if(Intrinsics.areEqual(this.adKey, adaptiveBannerKey)) {
         adaptive = false;
      } else {
         adaptive = this.allowAdaptive;
      }

      Activity activity = this.activity;
      String fallbackKey = this.fallbackKey;
      String adKey = this.adKey;
      boolean flagA = this.flagA;
      boolean flagB = this.flagB;
      boolean flagC = this.flagC;
      boolean flagD = this.flagD;
      ViewGroup parentGroup = this.parentGroup;
      FrameLayout adContainer = this.adContainer;
      String adGroup = this.adGroup;
      String tagA = this.tagA;
      boolean flagE = this.flagE;
      boolean flagF = this.flagF;
      // The raw callbacks are not passed on: the failure callback is wrapped in AdActionWrapper,
      // and the load callback is paired with the container in ViewHideAction.
      AdActionWrapper failAction = new AdActionWrapper(this.onFailCallback, 12);
      ViewHideAction hideAction = new ViewHideAction(adContainer, this.onLoadCallback, 2);
      // The fallback key comes before adKey here, the reverse of the constructor order.
      AdLoadingKt.showSquareBannerOrNativeAd(activity, fallbackKey, adKey, flagA, flagB, flagC, flagD, parentGroup, adContainer, adGroup, tagA, adaptive, flagE, flagF, null, failAction, hideAction, 33024);
      // Returning Unit rather than the suspended marker means the coroutine finishes in this
      // single call.
      return Unit.INSTANCE;
   }
}
