/*
 * Coroutine body that loads one conversation through the DAO held by a MessageRepo. create copies
 * the repository and id into a fresh instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend at once, which returns whatever loadConversation gives back.
 */
package sms.app.messages.app.message.box.message.me.messages;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessageRepo repository;
   public final long conversationId;

   public ConversationLoader(MessageRepo repository, long conversationId, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.conversationId = conversationId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConversationLoader(this.repository, this.conversationId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is cast to CoroutineScope only to pass it to create, which does not use it.
      return ((ConversationLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resume value is rethrown before any DAO call, so a failed start
      // never reaches the database.
      ResultKt.throwOnFailure(result);
      QueryMarker smsDao = MessageRepo.getSmsDao(this.repository);
      long conversationId = this.conversationId;
      // The DAO result becomes the coroutine's value directly, since this body has no suspension
      // point.
      return ((ConverterProvider)smsDao).loadConversation(conversationId);
   }
}
