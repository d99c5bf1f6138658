/*
 * Runs as a coroutine body that wires the home activity's view model to its UI. It observes the
 * primary and secondary LiveData with observers tied to the activity's lifecycle, then attaches
 * the activity's adapter to the list in the drawer's content binding.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeObserverSetup extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HomeActivity activity;

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Builds a fresh instance through create and runs it immediately with Unit, without
    // suspending.
    return ((HomeObserverSetup) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    HomeActivity homeActivity = this.activity;
    ((LiveData) homeActivity.getViewModel().getPrimaryLiveData())
        .observe(homeActivity,
            new LambdaObserver(new HomeActivityAction(homeActivity, 18)));
    ((LiveData) homeActivity.getViewModel().getSecondaryLiveData())
        .observe(homeActivity,
            new LambdaObserver(new HomeActivityAction(homeActivity, 19)));
    // The observers are registered before this check, so they stay in place even when the missing
    // binding throws below.
    DrawerBinding binding = HomeActivity.accessBinding(homeActivity);
    if (binding != null) {
      binding.contentBinding.list.setAdapter(
          HomeActivity.accessAdapter(homeActivity));
      return Unit.INSTANCE;
    }
    // Raised when binding has not been set yet, naming the property, so the adapter is never
    // attached in that case.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public HomeObserverSetup(HomeActivity homeActivity,
      Continuation continuation) {
    super(2, continuation);
    this.activity = homeActivity;
  }

  @Override
  public final Continuation create(Object value,
      Continuation continuation) {
    // Ignores value and keeps only the captured activity.
    return new HomeObserverSetup(this.activity,
        continuation);
  }
}
