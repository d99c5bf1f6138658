package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Suspend block that pushes the activity's current message list into the list adapter.
 */
public final class ApplyBubbleStateCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public ApplyBubbleStateCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new ApplyBubbleStateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ApplyBubbleStateCoroutine) create((CoroutineScope) receiver, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        MessageListAdapter adapter = MessagesBubbleActivity.getAdapter(messageActivity);
        // With no adapter yet the messages are dropped, and nothing is retried later here.
        if (adapter != null) {
            // Reads the messages at run time, so the adapter gets whatever list the activity holds
            // at that moment.
            adapter.setMessages(MessagesBubbleActivity.getMessages(messageActivity));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
