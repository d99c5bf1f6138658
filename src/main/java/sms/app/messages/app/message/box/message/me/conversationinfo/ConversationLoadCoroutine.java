/*
 * Coroutine body that applies a selection change to the conversation info view model and then
 * schedules a refresh. It looks up the activity's current conversation through the view model's
 * conversation repository and passes the captured items to setSelectedItems with false. It then
 * launches ConversationRefreshCoroutine on the main dispatcher with the conversation it found. The
 * lookup runs before setSelectedItems, so the conversation passed on reflects the state read
 * before the selection update.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * The items handed to setSelectedItems; every copy made in create reuses the same list
     * reference.
     */
    public final List items;

    public ConversationLoadCoroutine(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.items = list;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // The conversation may be null; ConversationRefreshCoroutine then skips the list update
        // but still reloads the screen.
        Conversation conversation = conversationInfoActivity.getViewModel().getConversationRepo().getConversation(ConversationInfoActivity.getConversationId(conversationInfoActivity));
        conversationInfoActivity.getViewModel().setSelectedItems(this.items, false);
        CoroutineLauncher.launch(AppDispatchers.getMain(), null, new ConversationRefreshCoroutine(conversation, conversationInfoActivity, (Continuation) null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationLoadCoroutine(this.activity, this.items, continuation2);
    }
}
