/*
 * Loads one conversation by id into the bubble activity. It looks the id up in the activity's
 * repository, stores the result, closes the activity when nothing was found, then launches
 * UpdateTitleCoroutine on the shared scope from ScopeProvider. The id is fixed at construction and
 * copied into each fresh instance that create builds.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final long conversationId;

    public LoadConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.conversationId = j;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LoadConversationCoroutine(activity, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((LoadConversationCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // findById is called directly, with no suspension point around it, on whatever thread runs
        // this coroutine.
        Conversation conversation = messageActivity.getRepository().findById(this.conversationId);
        MessagesBubbleActivity.setConversation(messageActivity, conversation);
        // The stored value is read back here rather than the local. finish does not return from
        // this method, so the title coroutine is launched even when the activity closes. In that
        // case it sees a null conversation and stores a null title.
        if (MessagesBubbleActivity.getConversation(messageActivity) == null) {
            messageActivity.finish();
        }
        CoroutineLauncher.launch(ScopeProvider.getScope(), null, new UpdateTitleCoroutine(messageActivity, null), 3);
        return Unit.INSTANCE;
    }
}
