/*
 * Hands a message's body to MessageBodyHelper along with a SwitchedLambda callback that holds both
 * the message and the compose activity. The coroutine does nothing else and completes in one call
 * without suspending. Anything done with the body happens inside the helper and the callback.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.MessageBodyHelper;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendMessageBodyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this reference into each new instance, so every run works on the same message.
     */
    public final Message message;
    public final ComposeActivity activity;

    public SendMessageBodyAction(Message message, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageBodyAction(this.message, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageBodyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the body is read.
        ResultChecks.throwOnFailure(obj);
        Message message = this.message;
        // The callback keeps the message and the activity, so it can reach either if the helper
        // invokes it.
        MessageBodyHelper.handleBody(message.getBody(), new SwitchedLambda(23, message, this.activity));
        return Unit.INSTANCE;
    }
}
