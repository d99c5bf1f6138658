/*
 * Coroutine body that sends the captured text to a conversation's recipients. It reads the
 * conversation's last message to pick the SIM subscription and collects the recipients' addresses.
 * It then calls the owning receiver's MessageSender, logs a reply-button analytics event and
 * finishes the broadcast's PendingResult. All three dependencies are fields of the owning
 * RemoteMessagingReceiver, and any Exception in the sequence is caught and logged.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import com.facebook.login.OooOOOO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;

public final class ReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteMessagingReceiver this$0;
    public final long $conversationId;
    public final String $text;
    /**
     * Result of the broadcast that started this work, finished once the send and logging are done.
     */
    public final BroadcastReceiver.PendingResult $pendingResult;
    public final Context $context;

    public ReplyCoroutine(RemoteMessagingReceiver remoteMessagingReceiver, long j, String str, BroadcastReceiver.PendingResult pendingResult, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = remoteMessagingReceiver;
        this.$conversationId = j;
        this.$text = str;
        this.$pendingResult = pendingResult;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReplyCoroutine(this.this$0, this.$conversationId, this.$text, this.$pendingResult, this.$context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The conversation id is the thread id; its latest message gives the subscription below.
        long j = this.$conversationId;
        RemoteMessagingReceiver remoteMessagingReceiver = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            MessageRepo messageRepo = remoteMessagingReceiver.conversationRepo;
            if (messageRepo == null) {
                // An unset lateinit field throws UninitializedPropertyAccessException, a
                // RuntimeException, so the catch below logs it instead of letting it escape.
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            Message message = messageRepo.getLastMessage(j);
            SubscriptionHelper subscriptionHelper = remoteMessagingReceiver.subscriptionManager;
            if (subscriptionHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                throw null;
            }
            // Find the subscription the original message arrived on, if any.
            Iterator it = ((Iterable) subscriptionHelper.getSubscriptions()).iterator();
            Object obj2;
            // Takes the first subscription whose id equals the message's subId; reaching the end
            // leaves obj2 null. Example: with subscriptions 1 and 2, a subId of 2 selects 2, while
            // a subId of 5 or a null message selects none.
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                SubscriptionInfoCompat compat = (SubscriptionInfoCompat) obj2;
                if (message != null && compat.getSubscriptionId() == message.getSubId()) {
                    break;
                }
            }
            SubscriptionInfoCompat subscriptionInfoCompat = (SubscriptionInfoCompat) obj2;
            // -1 is sent on when no subscription matched.
            int subscriptionId = subscriptionInfoCompat != null ? subscriptionInfoCompat.getSubscriptionId() : -1;
            MessageRepo messageRepo2 = remoteMessagingReceiver.conversationRepo;
            if (messageRepo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            Conversation conversationById = messageRepo2.getConversationById(j);
            Iterable recipients;
            ArrayList list;
            // A missing conversation or null recipients leaves list null. The send below then uses
            // an empty list instead, so it still goes ahead with no addresses.
            if (conversationById != null && (recipients = conversationById.getRecipients()) != null) {
                // The initial capacity comes from CollectionUtils2.sizeOrDefault with 10 given as
                // the default.
                list = new ArrayList(CollectionUtils2.sizeOrDefault(recipients, 10));
                for (Recipient recipient : (Iterable<Recipient>) recipients) {
                    list.add(recipient.getAddress());
                }
            } else {
                list = null;
            }
            MessageSender loadingDialog = remoteMessagingReceiver.sendMessage;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                throw null;
            }
            long j2 = this.$conversationId;
            List addresses = list == null ? EmptyList.INSTANCE : list;
            String str = this.$text;
            Context context = this.$context;
            // The arguments, in order, are the subscription id, thread id, addresses, text, a
            // second empty list, 0, the string noti_reply, false, and a RemoteMessagingInvoker
            // built from the receiver, thread id and context.
            loadingDialog.sendMessage(subscriptionId, j2, addresses, str, EmptyList.INSTANCE, 0, "noti_reply", false, new RemoteMessagingInvoker(remoteMessagingReceiver, j2, context));
            Bundle bundle = new Bundle();
            bundle.putString("button", "reply");
            Analytics.logEvent(bundle, "noti_button_click");
            // Comes last so that the broadcast stays held open while the send and logging above
            // run.
            this.$pendingResult.finish();
        } catch (Exception e) {
            // Any Exception from the try block lands here. Its localized message goes with the
            // fixed strings to OooOOOO.OooOOOo, and the coroutine still returns Unit.
            OooOOOO.OooOOOo("(RemoteMessagingReceiver) Exception ", e.getLocalizedMessage(), "MessageAppLog");
        }
        return Unit.INSTANCE;
    }
}
