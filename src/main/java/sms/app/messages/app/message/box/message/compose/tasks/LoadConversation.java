/*
 * Background step that looks up the conversation for the activity's current thread id in the
 * message repository. It then hands the result to a ShowUnblockAlert launched on the main scope,
 * which shows or hides the unblock card. This body returns as soon as that launch is queued and
 * does not wait for it.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class LoadConversation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;

    public LoadConversation(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadConversation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.this$0;
        // The repository may return null for an unknown thread. ShowUnblockAlert treats null like
        // an unblocked conversation and hides the card.
        Conversation conversation = composeActivity.getMessageRepo().getConversation(ComposeActivity.getThreadId(composeActivity));
        // The conversation is captured as a snapshot at this point, so any later change in the
        // repository is not seen by the alert step.
        CoroutineLauncher.launch(AppScopes.mainScope(), null, new ShowUnblockAlert(conversation, composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
