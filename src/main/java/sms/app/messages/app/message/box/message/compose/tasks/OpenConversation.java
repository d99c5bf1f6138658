/*
 * Unblocks the activity's current thread in the message repository. It then launches
 * HideUnblockAlert on the main scope to broadcast the conversation and hide the alert card. The
 * order matters: the card is hidden only after setBlocked returns. If setBlocked throws, the
 * launch never happens and the card stays visible.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class OpenConversation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;

    public OpenConversation(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenConversation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenConversation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.this$0;
        MessageRepo messageRepo = composeActivity.getMessageRepo();
        // The thread id is read once and used for the unblock. HideUnblockAlert later reads the
        // conversation from the activity, not from this id.
        long threadId = ComposeActivity.getThreadId(composeActivity);
        // The id is boxed into a one-element list. false is the blocked state to store for it.
        messageRepo.setBlocked(CoroutineLauncher.listOf(new Long(threadId)), false);
        CoroutineLauncher.launch(AppScopes.mainScope(), null, new HideUnblockAlert(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
