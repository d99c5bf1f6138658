/*
 * Re-reads the bubble activity's conversation from its repository, using the id the activity
 * already holds, and stores the result back on the activity. Unlike LoadConversationCoroutine, it
 * does not close the activity when the conversation is missing and does not refresh the title.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ReloadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    /**
     * Only the activity is captured. The conversation id is read from it at run time, so a change
     * to the id made before the run is picked up.
     */
    public ReloadMessagesCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ReloadMessagesCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ReloadMessagesCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // A null lookup result is stored as it is, so code that reads the conversation afterwards
        // must handle null.
        Conversation conversation = messageActivity.getRepository().findById(MessagesBubbleActivity.getConversationId(messageActivity));
        MessagesBubbleActivity.setConversation(messageActivity, conversation);
        return Unit.INSTANCE;
    }
}
