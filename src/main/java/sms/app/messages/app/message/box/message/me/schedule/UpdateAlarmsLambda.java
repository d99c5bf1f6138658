/*
 * Coroutine body that resyncs alarms with the stored scheduled messages. It reads every scheduled
 * message, sets an alarm at each message's date with an intent built from its id, and records a
 * (date, id) pair for each. Pairs whose date is before the current time then have their id passed
 * to sendScheduled. A message with a past date goes through both loops, so it gets an alarm set
 * and is also passed to sendScheduled in the same run.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.alarm.AlarmSchedulerImpl;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.logging.Logger;

public final class UpdateAlarmsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleMessageManager manager;

    public UpdateAlarmsLambda(ScheduleMessageManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateAlarmsLambda(this.manager, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateAlarmsLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScheduleMessageManager scheduleManager = this.manager;
        // Iterated directly, so a null list would throw; an empty list sets no alarms and calls
        // sendScheduled on nothing.
        ArrayList<ScheduledMessage> scheduledMessages = ScheduleMessageManager.getScheduleMessageRepository(scheduleManager).getAllScheduledMessages();

        // Pre-sizes the list to the message count. CollectionsKt.collectionSizeOrDefault falls back to 10 when
        // the size is unknown.
        ArrayList alarmPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(scheduledMessages, 10));
        for (ScheduledMessage msg : scheduledMessages) {
            // Each message is logged before its alarm is set. The alarm time is the message date,
            // and the intent is built from the message id.
            Logger.log("SCHEDULE_MESSAGE", "updateScheduledAlarms: ---------" + msg);
            ((AlarmSchedulerImpl) ScheduleMessageManager.getAlarmManager(scheduleManager)).setAlarm(msg.getDate(),
                    ((AlarmSchedulerImpl) ScheduleMessageManager.getAlarmManager(scheduleManager))
                            .getScheduledMessageIntent(msg.getId()));
            // Pair layout is (date, id). The filter below reads the first element and the send
            // loop reads the second.
            alarmPairs.add(new Pair(new Long(msg.getDate()), new Long(msg.getId())));
        }

        ArrayList expiredMessages = new ArrayList();
        for (Object alarmItem : alarmPairs) {
            // currentTimeMillis is read afresh for each pair, and the comparison is strict. With
            // now at 1500, a date of 1000 is expired, while a date equal to now is not.
            if (((Number) ((Pair) alarmItem).getFirst()).longValue() < System.currentTimeMillis()) {
                expiredMessages.add(alarmItem);
            }
        }

        ArrayList alarms = new ArrayList(CollectionsKt.collectionSizeOrDefault(expiredMessages, 10));
        for (Pair alarm : (ArrayList<Pair>) expiredMessages) {
            // triggerTime holds the message id taken from the pair's second element, and that id
            // is what sendScheduled receives.
            long triggerTime = ((Number) alarm.getSecond()).longValue();
            ScheduleMessageManager.getSendScheduleMessage(scheduleManager).sendScheduled(triggerTime);
            Logger.log("SCHEDULE_MESSAGE", "updateScheduledAlarms: 2---------" + triggerTime);
            alarms.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
