/*
 * Publishes a list of scheduled messages to the view model's messages LiveData. It is launched
 * from the main scope after recipients are loaded, which matters because LiveData.setValue must
 * run on the main thread. create copies the view model and list into a new instance bound to the
 * given continuation, and invoke runs that instance at once; nothing in invokeSuspend suspends, so
 * it returns Unit unless the incoming result is a failure.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetMessagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleMessagesViewModel viewModel;
    public final List messages;

    public SetMessagesAction(List list, Continuation continuation2, ScheduleMessagesViewModel scheduleMessagesViewModel) {
        super(2, continuation2);
        this.viewModel = scheduleMessagesViewModel;
        this.messages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ScheduleMessagesViewModel model = this.viewModel;
        return new SetMessagesAction(this.messages, continuation2, model);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMessagesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same list object is set, so observers see the messages as mutated by the recipient
        // loading step.
        ScheduleMessagesViewModel.getMessagesLiveData(this.viewModel).setValue(this.messages);
        return Unit.INSTANCE;
    }
}
