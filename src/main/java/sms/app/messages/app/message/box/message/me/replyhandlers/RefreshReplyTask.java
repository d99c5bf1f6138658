/*
 * Redraws the reply screen by calling showTitle, showMessages and setupReplyBox on the activity,
 * in that order. LoadTitleTask launches it on the IO dispatcher only after it has stored a
 * non-null conversation and the contact title. The body never suspends.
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

public final class RefreshReplyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;

    public RefreshReplyTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshReplyTask(this.label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create copies the activity into a new instance with the given continuation, and that
        // instance runs the body at once.
        return ((RefreshReplyTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The conversation and contact title were set by LoadTitleTask before this task was
        // launched.
        MessagesReplyActivity.showTitle(this.label);
        MessagesReplyActivity.showMessages(this.label);
        MessagesReplyActivity.setupReplyBox(this.label);
        return Unit.INSTANCE;
    }
}
