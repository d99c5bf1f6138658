/*
 * Refreshes the bubble screen's message list by reading the adapter and the message list from the
 * given MessagesBubbleActivity and handing the messages to the adapter. The body has no suspension
 * point, so one invokeSuspend call does all the work.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ApplyBubbleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    /**
     * Arity 2 tells SuspendLambda that the lambda takes a receiver and a continuation. Only the
     * activity is captured, and it is read again on every run.
     */
    public ApplyBubbleStateCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ApplyBubbleStateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each call builds a fresh instance and runs it at once with Unit as the resumed value. A
        // receiver that is not a CoroutineScope makes the cast fail.
        return ((ApplyBubbleStateCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        MessageListAdapter adapter = MessagesBubbleActivity.getAdapter(messageActivity);
        // With no adapter yet, nothing is pushed and the coroutine still ends with Unit.
        if (adapter != null) {
            adapter.setMessages(MessagesBubbleActivity.getMessages(messageActivity));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
