/*
 * Coroutine body started when a notification's delete action is broadcast. It takes the receiver's
 * injected MessageActionHelper, launches DeleteMessagesLambda on the shared scope with the
 * subscription id and a copied id list, logs a noti_button_click event with button set to delete,
 * and finishes the broadcast's pending result. create copies the captured fields into a fresh
 * instance bound to a new continuation, and invoke runs that instance. invokeSuspend does all of
 * the work in one pass without suspending.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.messageactions.DeleteMessagesLambda;
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionHelper;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteMessagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long[] messageIds;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final DeleteMessagesReceiver receiver;
    public final long subscriptionId;

    public DeleteMessagesJob(DeleteMessagesReceiver receiver, long[] messageIds, long subscriptionId, BroadcastReceiver.PendingResult pendingResult, Continuation boxAndTryFinally) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, boxAndTryFinally);
        this.receiver = receiver;
        this.messageIds = messageIds;
        this.subscriptionId = subscriptionId;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation boxAndTryFinally) {
        return new DeleteMessagesJob(this.receiver, this.messageIds, this.subscriptionId, this.pendingResult, boxAndTryFinally);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object resultType) {
        // The scope argument is only cast, not used; invokeSuspend starts with Unit because there
        // is no earlier result.
        return ((DeleteMessagesJob) this.create((CoroutineScope) coroutineScope, (Continuation) resultType)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageActionHelper deleteMessages = this.receiver.deleteMessages;
        // deleteMessages is set by injection. If it was never injected, this throws
        // UninitializedPropertyAccessException and the pending result is not finished.
        if (deleteMessages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteMessages");
            throw null;
        }
        long[] messageIds = this.messageIds;
        // A null id array becomes Kotlin's empty list, so the launched job gets zero ids instead
        // of a NullPointerException.
        List idList = messageIds != null ? ArrayUtils.toList(messageIds) : EmptyList.INSTANCE;
        long subscriptionId = this.subscriptionId;
        // A separate ArrayList is handed to the launched coroutine, which may still be running
        // after this method returns.
        ArrayList ids = new ArrayList<>((Collection) idList);
        // The launch is not awaited, so the logging and finish() below can happen before
        // DeleteMessagesLambda has run.
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new DeleteMessagesLambda(deleteMessages, subscriptionId, ids, null), 3);
        Bundle bundle = new Bundle();
        bundle.putString("button", "delete");
        Analytics.logEvent(bundle, "noti_button_click");
        // Called last. PendingResult throws IllegalStateException on a second finish, so nothing
        // else may finish this result.
        this.pendingResult.finish();
        return Unit.INSTANCE;
    }
}
