/*
 * Coroutine body that publishes an updated conversation and reloads the conversation info screen.
 * When a conversation was captured, it posts a ConversationListUpdate containing only that
 * conversation, flagged true, to the default AppEventBus. It then always calls loadConversation
 * for the activity's conversation id with ConversationInfoCallback index 15. It matches
 * ConversationRefreshCoroutine except for that index, and both indices refill the adapter with a
 * copy of the loaded list.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final ConversationInfoActivity activity;

    public ConversationSyncCoroutine(Conversation conversation, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = conversationInfoActivity;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        // A null conversation means there is nothing to broadcast, but the reload below still
        // runs.
        Conversation conversation = this.conversation;
        if (conversation != null) {
            sms.app.messages.app.message.box.message.me.eventbus.AppEventBus.getDefault().post(new ConversationListUpdate(CoroutineLauncher.toList(new Conversation[]{conversation}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The conversation id is read from the activity when this line runs, not when the
        // coroutine was created, so it follows any id change made in between.
        ConversationInfoActivity.loadConversation(conversationInfoActivity, ConversationInfoActivity.getConversationId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 15));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationSyncCoroutine(this.conversation, this.activity, continuation2);
    }
}
