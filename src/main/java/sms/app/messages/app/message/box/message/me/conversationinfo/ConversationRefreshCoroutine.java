/*
 * Coroutine body, launched on the main dispatcher by ConversationLoadCoroutine, that publishes an
 * updated conversation and reloads the info screen. If a conversation was captured, it posts a
 * ConversationListUpdate holding just that conversation, with true, to the default AppEventBus.
 * Either way it then calls loadConversation for the activity's current conversation id with
 * ConversationInfoCallback index 16, which copies the loaded list into the conversation info
 * adapter.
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

public final class ConversationRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final ConversationInfoActivity activity;

    public ConversationRefreshCoroutine(Conversation conversation, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = conversationInfoActivity;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        // A null conversation, which the lookup in ConversationLoadCoroutine can return, skips the
        // event but not the reload below.
        Conversation conversation = this.conversation;
        if (conversation != null) {
            sms.app.messages.app.message.box.message.me.eventbus.AppEventBus.getDefault().post(new ConversationListUpdate(CoroutineLauncher.toList(new Conversation[]{conversation}), true));
        }
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // Index 16 is outside the callback's numbered cases, so it lands in the default branch,
        // which replaces the adapter items with a copy of the list.
        ConversationInfoActivity.loadConversation(conversationInfoActivity, ConversationInfoActivity.getConversationId(conversationInfoActivity), new ConversationInfoCallback(conversationInfoActivity, 16));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationRefreshCoroutine(this.conversation, this.activity, continuation2);
    }
}
