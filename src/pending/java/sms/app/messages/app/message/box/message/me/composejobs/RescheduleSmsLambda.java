/*
 * Reschedules a single message, then records it as the thread's last message, as a coroutine body.
 * invokeSuspend wraps the message id and the message in one-element lists, because the view
 * model's rescheduleMessages takes lists. It also wraps the caller's callback in an
 * IndexedCallback, then updates the conversation's last message in the DAO. create and invoke only
 * rebuild and start the job with the same captured values.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.callbacks.IndexedCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RescheduleSmsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final long messageId;
    public final Function0 callback;
    public final ComposeMessageViewModel viewModel;
    public final long threadId;

    public RescheduleSmsLambda(ComposeMessageViewModel composeMessageViewModel, long messageId, long threadId, Message message, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = composeMessageViewModel;
        this.messageId = messageId;
        this.threadId = threadId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RescheduleSmsLambda(this.viewModel, this.messageId, this.threadId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RescheduleSmsLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // messageId and message sit at the same position, index 0, in their two lists. The
        // callback is not invoked here; it is handed on inside the wrapper.
        this.viewModel.rescheduleMessages(CoroutineLauncher.arrayListOf(new Long[]{this.messageId}), this.threadId, CoroutineLauncher.arrayListOf(new Message[]{this.message}), new IndexedCallback(this.callback, 19));
        // The conversation update runs after rescheduleMessages returns and uses the same message
        // object that was rescheduled.
        ComposeMessageViewModel.getConversationsDao(this.viewModel).updateLastMessage(this.threadId, this.message);
        return Unit.INSTANCE;
    }
}
