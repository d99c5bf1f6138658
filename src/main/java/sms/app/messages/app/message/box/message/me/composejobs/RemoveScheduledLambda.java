/*
 * Removes the scheduled messages of one thread through the view model's messages DAO, as a
 * coroutine body with no suspension point. create rebuilds the job with the same view model and
 * thread id. invoke runs that new instance straight away with Unit.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoveScheduledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMessageViewModel viewModel;
    public final long threadId;

    public RemoveScheduledLambda(ComposeMessageViewModel composeMessageViewModel, long threadId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = composeMessageViewModel;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveScheduledLambda(this.viewModel, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveScheduledLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so the DAO is not
        // touched in that case.
        ResultKt.throwOnFailure(result);
        ComposeMessageViewModel.getMessagesDao(this.viewModel).removeScheduled(this.threadId);
        return Unit.INSTANCE;
    }
}
