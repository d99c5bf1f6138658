/*
 * Turns a one-argument callback into a launch of RemoteMessagingAction on the main dispatcher, for
 * a receiver, thread id and context fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class RemoteMessagingInvoker implements Function1 {
   public final RemoteMessagingReceiver receiver;
   public final long threadId;
   public final Context context;

   public RemoteMessagingInvoker(RemoteMessagingReceiver receiver, long threadId, Context context) {
      this.receiver = receiver;
      this.threadId = threadId;
      this.context = context;
   }

   @Override
   public final Object invoke(Object obj) {
      RemoteMessagingReceiver receiver = this.receiver;
      long threadId = this.threadId;
      Context context = this.context;
      ((Long) obj).longValue();
      // Launch returns at once; the action runs later on the main dispatcher, and invoke returns
      // Unit without waiting for it.
      CoroutineLauncher.launch(Dispatchers.getMain(), null, new RemoteMessagingAction(receiver, threadId, context, null), 3);
      return Unit.INSTANCE;
   }
}
