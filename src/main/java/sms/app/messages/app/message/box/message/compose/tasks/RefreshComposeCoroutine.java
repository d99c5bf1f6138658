/*
 * Reloads the activity's current thread from the conversation repository and passes that list to
 * the activity's display method, all in one run with no suspension point.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshComposeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ComposeActivity this$0;

    public RefreshComposeCoroutine(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = composeActivity;
    }

    /**
     * Only the activity is captured, so each new instance works on that same activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshComposeCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshComposeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.this$0;
        // The thread id is read when the body runs, not when the coroutine is built, so if the
        // activity's thread changes before the body runs, the new thread is loaded.
        List messages = composeActivity.getConversationRepository().getMessages(ComposeActivity.getThreadId(composeActivity));
        ComposeActivity.showMessages(composeActivity, messages);
        return Unit.INSTANCE;
    }
}
