/*
 * Fills in the recipients of scheduled messages and then hands them to the UI. invokeSuspend runs
 * without suspending: for each message it asks the view model's repository for the recipients
 * matching the message's recipient IDs, then launches SetMessagesAction in the main scope to
 * publish the same list. create and invoke build a fresh instance that shares the captured list
 * and view model, so the work acts on the caller's message objects.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.billing2.MainScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadRecipientsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messages;
    public final ScheduleMessagesViewModel viewModel;

    public LoadRecipientsCoroutine(List list, Continuation continuation2, ScheduleMessagesViewModel scheduleMessagesViewModel) {
        super(2, continuation2);
        this.messages = list;
        this.viewModel = scheduleMessagesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadRecipientsCoroutine(this.messages, continuation2, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so invoke must be called with a scope.
        return ((LoadRecipientsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<ScheduledMessage> list = this.messages;
        ScheduleMessagesViewModel scheduleMessagesViewModel = this.viewModel;
        // Recipients are appended, not replaced, so running this twice over the same messages
        // appends the fetched recipients again; an empty list skips the loop but is still
        // published.
        for (ScheduledMessage scheduledMessage : list) {
            scheduledMessage.getRecipientsList().addAll(ScheduleMessagesViewModel.getRepository(scheduleMessagesViewModel).getRecipients(scheduledMessage.getRecipientsListIds()));
        }
        // Publish the filled-in messages from the main scope
        CoroutineLauncher.launch(MainScopeProvider.getMainScope(), null, new SetMessagesAction(list, null, scheduleMessagesViewModel), 3);
        return Unit.INSTANCE;
    }
}
