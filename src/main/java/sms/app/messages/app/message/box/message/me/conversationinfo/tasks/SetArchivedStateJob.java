/*
 * Sets the archived flag on a list of threads through the view model's thread repository, as a
 * coroutine body. The flag and the list are fixed at construction. create copies them into a new
 * instance bound to the given completion, and invoke runs that instance at once with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.threads.ThreadRepository;

public final class SetArchivedStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One value applied to every thread in threadIds.
     */
    public final boolean archived;
    public final List threadIds;
    public final ConversationInfoViewModel viewModel;

    public SetArchivedStateJob(ConversationInfoViewModel conversationInfoViewModel, boolean archived, List list,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationInfoViewModel;
        this.archived = archived;
        this.threadIds = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConversationInfoViewModel conversationInfoViewModel = viewModel;
        boolean archived = this.archived;
        List list = threadIds;
        return new SetArchivedStateJob(conversationInfoViewModel, archived, list, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetArchivedStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so no repository
        // call is made in that case.
        ResultKt.throwOnFailure(result);
        ThreadRepository repository = this.viewModel.getThreadRepository();
        boolean archived = this.archived;
        // A single repository call handles the whole list, with the flag passed unchanged.
        repository.setArchived(this.threadIds, archived);
        return Unit.INSTANCE;
    }
}
