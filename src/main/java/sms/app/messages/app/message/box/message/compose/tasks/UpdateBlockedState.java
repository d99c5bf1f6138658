/*
 * Finds the conversation for the current address list and stores both its id and the conversation
 * on the activity. It then hands the conversation's blocked flag to UnblockAlertCoroutine on the
 * main dispatcher. BuildRecipientLists launches it on the background dispatcher once the address
 * list has been replaced.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UpdateBlockedState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public UpdateBlockedState(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBlockedState(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBlockedState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // Addresses are joined with commas in list order, so ["555", "777"] becomes "555,777". The
        // repository resolves that string to a conversation id.
        ComposeActivity.setConversationId(activity, activity.getConversationRepo().findConversationId(CollectionHelpers.joinToString(ComposeActivity.getAddresses(activity), ",", null, null, null, 62)));
        // The id is stored first and then read back, so this lookup uses the value just set.
        ComposeActivity.setConversation(activity, activity.getConversationRepo().findConversation(ComposeActivity.getConversationId(activity)));
        Conversation conversation = ComposeActivity.getConversation(activity);
        // A missing conversation counts as not blocked.
        boolean blocked = conversation != null && conversation.getBlocked();
        // The flag is passed by value, so the alert coroutine uses the state read here even if the
        // conversation changes later.
        CoroutineLauncher.launch(Dispatchers.mainDispatcher(), null, new UnblockAlertCoroutine(blocked, activity, null), 3);
        return Unit.INSTANCE;
    }
}
