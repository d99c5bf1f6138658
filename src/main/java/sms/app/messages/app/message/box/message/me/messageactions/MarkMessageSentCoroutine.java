/*
 * Prepares one message in the repository, then updates its row in the system provider, setting
 * status to 0, date_sent to the current time and read to true. It then launches
 * DismissNotificationLambda with the thread id and onDone on the scope from Dispatchers.getIO().
 * The context and repository come from the ConversationActions instance captured at construction.
 * Each step starts only after the previous one returns.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class MarkMessageSentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationActions conversationActions;
    public final long messageId;
    public final Uri messageUri;
    public final long threadId;
    public final Function0 onDone;

    public MarkMessageSentCoroutine(ConversationActions conversationActions, long messageId, Uri messageUri, long threadId, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.conversationActions = conversationActions;
        this.messageId = messageId;
        this.messageUri = messageUri;
        this.threadId = threadId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessageSentCoroutine(this.conversationActions, this.messageId, this.messageUri, this.threadId, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessageSentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository call comes first; if it throws, the provider row is never written.
        ConversationActions.getMessagesRepository(this.conversationActions).prepareUpdate(this.messageId);
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", new Integer(0));
        // The time is read when this body runs, in milliseconds since the epoch, so a delayed
        // launch records a later time.
        contentValues.put("date_sent", new Long(System.currentTimeMillis()));
        contentValues.put("read", Boolean.TRUE);
        // A null selection applies the values to whatever rows the URI addresses. An exception
        // here is not caught, so the follow-up launch is skipped and onDone is not reached through
        // it.
        ConversationActions.getContext(this.conversationActions).getContentResolver().update(this.messageUri, contentValues, null, null);
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new DismissNotificationLambda(this.threadId, this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}
