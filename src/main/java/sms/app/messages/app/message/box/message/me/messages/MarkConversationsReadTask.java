package sms.app.messages.app.message.box.message.me.messages;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.appscope.AppScopes;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

/**
 * For each conversation id, updates the app database through the DAO and then the system providers
 * for that thread, then launches one refresh.
 */
public final class MarkConversationsReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List conversationIds;
   public final boolean read;
   public final MessageRepo repository;
   public final Activity activity;

   public MarkConversationsReadTask(List conversationIds, boolean read, MessageRepo repository, Activity activity, Continuation completion) {
      super(2, completion);
      this.conversationIds = conversationIds;
      this.read = read;
      this.repository = repository;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MarkConversationsReadTask(this.conversationIds, this.read, this.repository, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MarkConversationsReadTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Ids arrive as boxed numbers, so a null entry throws here. An empty list skips all updates,
      // but the refresh below still launches.
      for (Number conversationId : (List<Number>)this.conversationIds) {
         long id = conversationId.longValue();
         Uri conversationUri = Uri.parse("content://mms-sms/conversations/" + id);
         Uri smsUri = Uri.parse("content://sms");
         boolean read = this.read;
         MessageRepo repository = this.repository;
         ContentValues values;
         ContentValues seenValues;
         if (read) {
            values = new ContentValues();
            values.put("read", "0");
            seenValues = new ContentValues();
            seenValues.put("read", "0");
            seenValues.put("seen", "0");
            ((ConverterProvider)MessageRepo.getSmsDao(repository)).setConversationUnread(id, true);
            ((ConverterProvider)MessageRepo.getSmsDao(repository)).setMessagesReadAndSeen(id, false, false);
         } else {
            values = new ContentValues();
            values.put("read", "1");
            seenValues = new ContentValues();
            seenValues.put("read", "1");
            seenValues.put("seen", "1");
            ((ConverterProvider)MessageRepo.getSmsDao(repository)).setConversationUnread(id, false);
            ((ConverterProvider)MessageRepo.getSmsDao(repository)).setMessagesReadAndSeen(id, true, true);
         }

         // The activity serves as the Context for the content resolver.
         Context context = this.activity;
         context.getContentResolver().update(conversationUri, values, null, null);
         // The thread_id selection limits the sms update to this conversation's rows.
         context.getContentResolver().update(smsUri, seenValues, "thread_id = ?", new String[]{String.valueOf(id)});
      }

      // Launched once after the loop, not once per id, so a whole batch leads to a single
      // DraftAction post.
      CoroutineLauncher.launch(AppScopes.getScope(), null, new RefreshEventTask(2, null), 3);
      return Unit.INSTANCE;
   }
}
