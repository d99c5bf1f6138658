/*
 * Runs the follow-up for one sent SMS, at most once per message id as tracked by the shared
 * SentMessageIds collection. On invoke it first checks that the captured origin, receiver, address
 * and context are non-null. If the id has not been processed, it posts a message notification when
 * the origin is "sched" and then launches an SmsSuccessReport job on the IO dispatcher. Afterwards
 * the id is recorded, and any failure is only logged or printed.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.sqlite.SentMessageIds;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class SmsSentInvoker implements Function0 {
   public final long messageId;
   public final String messageFrom;
   public final SmsSentReceiver receiver;
   public final long threadId;
   public final String address;
   public final int messageType;
   public final Context context;
   public final boolean notify;

   public SmsSentInvoker(long messageId, String messageFrom, SmsSentReceiver receiver, long threadId, String address, int messageType, Context context, boolean notify) {
      this.messageId = messageId;
      this.messageFrom = messageFrom;
      this.receiver = receiver;
      this.threadId = threadId;
      this.address = address;
      this.messageType = messageType;
      this.context = context;
      this.notify = notify;
   }

   @Override
   public final Object invoke() {
      long messageId = this.messageId;
      long threadId = this.threadId;
      int messageType = this.messageType;
      boolean notify = this.notify;
      int sentIndex = SmsSentReceiver.SENT_INDEX;
      String messageFrom = this.messageFrom;
      Intrinsics.checkNotNullParameter(messageFrom, "$messageFrom");
      SmsSentReceiver receiver = this.receiver;
      Intrinsics.checkNotNullParameter(receiver, "this$0");
      String msgAddress = this.address;
      Intrinsics.checkNotNullParameter(msgAddress, "$msgAddress");
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "$context");
      try {
         // An id already recorded skips both the notification and the report; the add below still
         // runs either way.
         if (!SentMessageIds.getProcessedIds().contains(messageId)) {
            if (Intrinsics.areEqual(messageFrom, "sched")) {
               NotificationComponent notificationHelper = receiver.notificationManager;
               // notificationManager is a late-initialised property. Reading it before injection
               // throws here, which skips the report and the recording of the id; the catch below
               // handles it.
               if (notificationHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                  // Never reached, since the call above always throws; it only marks the end of
                  // the branch.
                  throw null;
               }
               ((NotificationHelper) notificationHelper).postMessageNotification(threadId, msgAddress, "sms", "s");
            }
            // Asynchronous: the report runs later on the IO dispatcher, after invoke has already
            // recorded the id and returned.
            CoroutineLauncher.launch(Dispatchers.getIo(), null, new SmsSuccessReport(messageFrom, messageType, context, msgAddress, notify, null), 3);
         }
         // Reached only if nothing above threw, so after a failure the id stays unrecorded and a
         // later call can try again.
         SentMessageIds.getProcessedIds().add(messageId);
      } catch (IllegalStateException e) {
         Logger.log("IllegalStateException: ", String.valueOf(e.getMessage()));
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Always returns Unit; exceptions are caught and never rethrown to the caller.
      return Unit.INSTANCE;
   }
}
