/*
 * Checks the reply activity's task state and routes to one of two handlers. If the state object
 * reports that the task is not finished, the static onTaskPending runs. Otherwise the activity's
 * own onTaskFinished runs. The body never suspends and returns Unit.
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
import sms.app.messages.app.message.box.message.me.state.TaskState;

public final class ReplyStateCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ReplyStateCheckTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the activity moves into the new instance.
        return new ReplyStateCheckTask(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReplyStateCheckTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MessagesReplyActivity activity = this.activity;
        // getTaskState's result is cast to TaskState, so an object of any other type throws
        // ClassCastException here.
        if (!((TaskState) activity.getTaskState()).isFinished()) {
            MessagesReplyActivity.onTaskPending(activity);
        } else {
            // Reached only when isFinished returns true.
            activity.onTaskFinished();
        }
        return Unit.INSTANCE;
    }
}
