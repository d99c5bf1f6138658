/*
 * Resends a stored message and picks one of two paths by comparing the requested subscription with
 * the first available one. If they differ and the message is SMS, DeleteMessageCoroutine removes
 * the old copy on the IO dispatcher, and a new send goes out through the first subscription with
 * the configured delay. Otherwise the message is marked pending, sent again in place as SMS or
 * MMS, and its provider row is set back to the outbox. Each path hands $onComplete to a
 * main-dispatcher coroutine, and a missing message goes straight to that step.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import androidx.core.content.ContentValuesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaCache $holder;
    public final long $messageId;
    public final int $subscriptionId;
    public final Function0 $onComplete;

    public SendMessageCoroutine(MediaCache holder, long messageId, int subscriptionId, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.$holder = holder;
        this.$messageId = messageId;
        this.$subscriptionId = subscriptionId;
        this.$onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageCoroutine(this.$holder, this.$messageId, this.$subscriptionId, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendMessageCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentValues contentValues;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaCache holder = this.$holder;
        // A null result means no message is stored under this id; the final else branch then only
        // completes.
        Message message = MediaCache.getMessagesRepository(holder).getMessage(this.$messageId);
        Function0 onComplete = this.$onComplete;
        if (message != null) {
            SubscriptionHelper subscriptionManager = holder.subscriptionManager;
            if (subscriptionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                throw null;
            }
            // The active list is copied into a new ArrayList before the empty check.
            ArrayList activeSubscriptions = new ArrayList(subscriptionManager.getSubscriptions());
            List subscriptions = activeSubscriptions;
            // Fall back to all subscriptions when none is active
            if (activeSubscriptions.isEmpty()) {
                SubscriptionHelper subscriptionManager2 = holder.subscriptionManager;
                if (subscriptionManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                    throw null;
                }
                subscriptions = subscriptionManager2.getAllSubscriptions();
            }
            // For example, no active subscriptions and all subscriptions [id 2, id 5] give 2; with
            // no subscription at all, the id is -1.
            SubscriptionInfoCompat subscriptionInfoCompat = (SubscriptionInfoCompat) CollectionsKt.firstOrNull(subscriptions);
            int subscriptionId = subscriptionInfoCompat != null ? subscriptionInfoCompat.getSubscriptionId() : -1;
            int requestedSubscriptionId = this.$subscriptionId;
            // An SMS stored for another subscription is deleted and sent again through the default one
            if (requestedSubscriptionId != subscriptionId && message.isSms()) {
                // The delete is launched, not awaited, so it runs on IO alongside the new send
                // below.
                CoroutineLauncher.launch(Dispatchers.getIO(), null, new DeleteMessageCoroutine(message, holder, this.$messageId, null), 3);
                AppPreferences appPreferences = holder.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                // Any value other than 1, 2 or 3 gives a delay of 0 ms; for example, 7 gives 0.
                int sendDelay = appPreferences.getInt2(0, "sendDelay");
                // Delay setting 1, 2 and 3 means 3, 5 and 10 seconds
                int delayMillis = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
                MessageSender loadingDialog = holder.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                    throw null;
                }
                // The new send targets the single stored address with the stored body and no
                // attachments. It uses the first subscription's id, not the requested one.
                loadingDialog.sendMessage(subscriptionId, message.getThreadId(), CoroutineLauncher.singletonList(message.getAddress()), message.getBody(), EmptyList.INSTANCE, delayMillis, "compose", true, new DispatchFunction(25));
                // Completion on this path does not post the read event that the in-place path
                // posts through MarkReadCoroutine.
                CoroutineLauncher.launch(Dispatchers.getMain(), null, new CompleteCoroutine(onComplete, null), 3);
            } else {
                boolean isSms = message.isSms();
                if (!isSms && isSms) {
                    throw new NoWhenBranchMatchedException();
                }
                // The message is marked pending before the send call, so the store shows it as
                // pending while the send is under way.
                MediaCache.getMessagesRepository(holder).markPending(this.$messageId);
                boolean isSms2 = message.isSms();
                if (isSms2) {
                    MessageSender loadingDialog2 = holder.loadingDialog;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        throw null;
                    }
                    // The SMS is resent with the requested subscription id, which on this path
                    // equals the first available id.
                    loadingDialog2.sendSms(requestedSubscriptionId, "compose", message, true);
                } else {
                    if (isSms2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MessageSender loadingDialog3 = holder.loadingDialog;
                    if (loadingDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        throw null;
                    }
                    // The MMS resend is given no subscription id.
                    loadingDialog3.resendMms(message, "compose", true);
                }
                boolean isSms3 = message.isSms();
                if (isSms3) {
                    // In the Android Telephony provider, 4 is the outbox value of both the SMS
                    // type column and the MMS msg_box column, so the row moves back to the outbox
                    // after the send call.
                    contentValues = ContentValuesKt.contentValuesOf(new Pair("type", new Integer(4)));
                } else {
                    if (isSms3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    contentValues = ContentValuesKt.contentValuesOf(new Pair("msg_box", new Integer(4)));
                }
                // The update addresses the row by the message's own URI, and is issued only after
                // the send has been requested.
                MediaCache.getContext(holder).getContentResolver().update(message.getUri(), contentValues, null, null);
                // On the in-place path the completion callback is invoked here, after the
                // provider update.
                CoroutineLauncher.launch(Dispatchers.getMain(), null, new MarkReadCoroutine(message, onComplete, null), 3);
            }
        } else {
            // With no stored message, nothing is sent and only CompleteCoroutine is launched with
            // the callback.
            CoroutineLauncher.launch(Dispatchers.getMain(), null, new CompleteCoroutine(onComplete, null), 3);
        }
        return Unit.INSTANCE;
    }
}
