/*
 * Hands one scheduled message to the view model's ScheduleMessageManager as a coroutine body. The
 * callback given at construction is wrapped in a ScheduleParamsCallback, and that wrapper goes to
 * setScheduleMessageParams together with the message. Any result reaches the caller only through
 * that wrapper. create carries the view model, message and callback into a fresh job for each run.
 * invokeSuspend returns Unit right after the hand-off.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.callback.ScheduleParamsCallback;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ScheduleMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ScheduledMessage message;
    public final ComposeMessageViewModel viewModel;

    /**
     * The parameter order differs from the field order: the message comes second here but is
     * assigned last. create passes the values back in constructor order.
     */
    public ScheduleMessageJob(ComposeMessageViewModel composeMessageViewModel, ScheduledMessage scheduledMessage, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.callback = function1;
        this.message = scheduledMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.viewModel;
        Object obj3 = this.message;
        return new ScheduleMessageJob((ComposeMessageViewModel) obj2, (ScheduledMessage) obj3, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ScheduleMessageManager addScheduledMessage = ComposeMessageViewModel.getAddScheduledMessage(this.viewModel);
        Function1 callback = this.callback;
        ScheduledMessage scheduledMessage = this.message;
        // The manager receives the wrapper, not the raw callback. The value 3 is passed through as
        // given.
        ScheduleParamsCallback callbackWrapper = new ScheduleParamsCallback(3, callback);
        addScheduledMessage.setScheduleMessageParams(scheduledMessage, callbackWrapper);
        return Unit.INSTANCE;
    }
}
