/*
 * Reloads the reply activity's conversation from the conversation repository by the activity's
 * thread id and stores it back on the activity. The body has no suspension point and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class LoadMessagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;

    public LoadMessagesTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadMessagesTask(this.label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance bound to the given continuation, and that instance runs the
        // body at once.
        return ((LoadMessagesTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MessagesReplyActivity activity = this.label;
        // Whatever the repository returns, null included, is stored as is. Unlike LoadTitleTask,
        // this task neither checks the result nor finishes the activity.
        MessagesReplyActivity.setConversation(activity, activity.getConversationRepository().getConversation(MessagesReplyActivity.getThreadId(activity)));
        return Unit.INSTANCE;
    }
}
