package sms.app.messages.app.message.box.message.me.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.DraftAction;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutineintrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Posts a DraftAction on the default EventBus for its subscribers. The task carries no state of
 * its own.
 */
public final class RefreshEventTask extends SuspendLambda implements Function2 {

   public RefreshEventTask(int arity, Continuation2 completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // The arity given to the constructor is not carried over; copies are always built with 2,
      // matching Function2.
      return new RefreshEventTask(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshEventTask)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      EventBus.getDefault().post(new DraftAction());
      return Unit.INSTANCE;
   }
}
