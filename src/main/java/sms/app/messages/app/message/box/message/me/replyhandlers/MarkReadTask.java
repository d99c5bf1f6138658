/*
 * Marks the reply activity's thread as read through the activity's conversationIdProcessor. That
 * processor gets a one-element list holding the thread id and a ReplyCallback with action 2, whose
 * branch updates widgets, posts a ThreadsRefreshEvent and finishes the activity. The processor
 * must already be set when the task runs.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor;

public final class MarkReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;

    public MarkReadTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkReadTask(this.label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkReadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ConversationIdProcessor markRead = this.label.conversationIdProcessor;
        // If the processor is still null, the else path throws an
        // UninitializedPropertyAccessException naming "markRead".
        if (markRead != null) {
            // Action 2 falls into ReplyCallback's default branch, so the activity is finished from
            // that callback and not here.
            markRead.processThreadIds(CoroutineLauncher.listOfSingle(new Long(MessagesReplyActivity.getThreadId(this.label))), new ReplyCallback(this.label, 2));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("markRead");
        throw null;
    }
}
