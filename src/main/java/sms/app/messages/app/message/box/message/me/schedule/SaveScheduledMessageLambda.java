/*
 * Coroutine body that stores one scheduled message through the manager's repository and then
 * starts two follow-ups: the caller's callback on the main dispatcher and an alarm refresh on the
 * IO dispatcher. The save finishes before either is launched. The two follow-ups are independent
 * launches, so there is no order between them.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

public final class SaveScheduledMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleMessageManager manager;
    public final ScheduledMessage scheduledMessage;
    public final Function0 callback;

    public SaveScheduledMessageLambda(ScheduleMessageManager manager, ScheduledMessage scheduledMessage, Function0 callback, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.scheduledMessage = scheduledMessage;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured manager, message and callback into a new instance for the given
        // continuation; the scope value is ignored.
        ScheduledMessage scheduledMessage = this.scheduledMessage;
        Function0 callback = this.callback;
        return new SaveScheduledMessageLambda(this.manager, scheduledMessage, callback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveScheduledMessageLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScheduleMessageManager scheduleManager = this.manager;
        ScheduledMessage scheduledMsg = this.scheduledMessage;
        Function0 cb = this.callback;
        // Runs on the launcher's dispatcher, which ScheduleMessageManager sets to IO, so the save
        // stays off the main thread.
        ScheduleMessageManager.getScheduleMessageRepository(scheduleManager).saveScheduledMessage(scheduledMsg);
        CoroutineLauncher.launch(Dispatchers.mainDispatcher(), null, new RunCallbackLambda(cb, null), 3);
        // The alarm refresh reloads every stored scheduled message, not only this one, so alarms
        // are reset for all of them on each save.
        CoroutineLauncher.launch(Dispatchers.ioDispatcher(), null, new UpdateAlarmsLambda(scheduleManager, null), 3);
        return Unit.INSTANCE;
    }
}
