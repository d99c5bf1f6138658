/*
 * Renames one conversation by passing the thread id and the new name to the view model's thread
 * repository, as a coroutine body. create rebuilds the job with the same view model, id and name.
 * invoke starts that copy with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateConversationNameJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final long threadId;
    public final ConversationInfoViewModel viewModel;

    public UpdateConversationNameJob(ConversationInfoViewModel conversationInfoViewModel, long threadId, String name,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationInfoViewModel;
        this.threadId = threadId;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateConversationNameJob(this.viewModel, this.threadId, this.name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateConversationNameJob) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The name is passed on exactly as given; no trimming or empty check happens here.
        this.viewModel.getThreadRepository().updateName(this.threadId, this.name);
        return Unit.INSTANCE;
    }
}
