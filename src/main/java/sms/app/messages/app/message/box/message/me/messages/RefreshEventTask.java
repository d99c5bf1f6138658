/*
 * Coroutine body that posts a new DraftAction on the default EventBus and finishes with Unit.
 * create always builds a new instance with arity 2, matching invoke(scope, continuation), and
 * invoke runs it at once. The body never suspends, so the post happens on the thread that runs the
 * coroutine.
 */
package sms.app.messages.app.message.box.message.me.messages;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.DraftAction;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
public final class RefreshEventTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public RefreshEventTask(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshEventTask(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshEventTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A new event object is created for each run, so subscribers get one post each time this
      // task executes.
      EventBus.getDefault().post(new DraftAction());
      return Unit.INSTANCE;
   }
}
