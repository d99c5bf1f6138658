/*
 * Looks up the conversation for one thread id in the activity's message repository and hands the
 * result to the activity's conversation setter. Unlike ConversationLoader, it does nothing
 * afterwards: no finishing, no message loading and no title update.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ConversationFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    /**
     * Fixed at construction, so each run queries this same thread.
     */
    public final long threadId;

    public ConversationFetcher(ComposeActivity composeActivity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The thread id is copied into the new instance, so every launch of this lambda targets
        // the same thread.
        return new ConversationFetcher(this.activity, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // The repository call runs on whatever dispatcher launched this body, since no dispatcher
        // switch happens here.
        ComposeActivity.setConversation(activity, activity.getMessageRepo().getConversation(this.threadId));
        return Unit.INSTANCE;
    }
}
