/*
 * Reconciles the stored messages with the device's current SMS cursor in one coroutine run. It
 * loads the stored content ids and messages from the repository and indexes the messages by
 * content id. Each cursor row then goes to a MessageCursorMapper along with the id lists, the
 * index and an output list. Afterwards, ids left in the working list go to syncChunk in chunks and
 * collected messages go to one saveAll call. The completion callback then runs, and the counts and
 * elapsed time are logged.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncWithLatestSmsTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SmsSyncRepository this$0;
   public final Function0 $onComplete;

   public SyncWithLatestSmsTask(SmsSyncRepository repository, Function0 onComplete, Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
      this.$onComplete = onComplete;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SyncWithLatestSmsTask(this.this$0, this.$onComplete, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SyncWithLatestSmsTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      long startMillis = System.currentTimeMillis();
      SmsSyncRepository repository = this.this$0;
      ArrayList stored = new ArrayList<>(SmsSyncRepository.getConversationRepository(repository).getAllContentIds());
      ArrayList remaining = new ArrayList<>();
      // `stored` keeps the full id list while `remaining` is the copy handed to the row callback.
      // If the cursor is null no row runs, so every stored id stays in it and is passed to
      // syncChunk.
      remaining.addAll(stored);
      ArrayList added = new ArrayList<>();
      Cursor cursor = ((CursorSource)SmsSyncRepository.getCursorToMessage(repository)).getCursor();
      ArrayList messages = SmsSyncRepository.getConversationRepository(repository).getAllMessages();
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(messages, 10));
      // Example: 30 stored messages give mapCapacity 41; 6 give 9, which is raised to the floor of
      // 16.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap messagesByContentId = new LinkedHashMap<>(initialCapacity);

      for (Object item : messages) {
         long contentId = ((Message)item).getContentId();
         // A duplicate content id overwrites the earlier entry, so the last message in list order
         // is the one kept.
         messagesByContentId.put(contentId, item);
      }

      if (cursor != null) {
         SmsSyncRepository owner = this.this$0;
         try {
            CursorWrapper wrapper = new CursorWrapper(cursor);
            CoroutineLauncher.forEachRow(cursor, new MessageCursorMapper(remaining, stored, owner, wrapper, added, messagesByContentId));
         } catch (Throwable e) {
            // On a failure the cursor is closed with the error attached and the error is rethrown,
            // ending the run before chunks, saves or the callback. The normal path closes it just
            // after.
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(cursor, e);
            }
         }

         CloseableKt.closeFinally(cursor, null);
      }

      // Example: 650 remaining ids make three syncChunk calls of 300, 300 and 50.
      if (!remaining.isEmpty()) {
         // handed over in chunks of 300
         for (List chunk : (ArrayList<List>)CollectionsKt.chunked(remaining, 300)) {
            SmsSyncRepository.getConversationRepository(repository).syncChunk(chunk);
         }
      }

      if (!added.isEmpty()) {
         SmsSyncRepository.getConversationRepository(repository).saveAll(added);
      }

      // Called only after the syncChunk and saveAll calls above have returned.
      this.$onComplete.invoke();
      long endMillis = System.currentTimeMillis();
      // Truncated to whole seconds, so 1999 ms is logged as 1.
      long seconds = TimeUnit.MILLISECONDS.toSeconds(endMillis - startMillis);
      Logger.log("Milo", new StringBuilder("syncWithLatestSms: ").append(remaining.size()).append("==").append(added.size()).append("==").append(seconds).toString());
      return Unit.INSTANCE;
   }
}
