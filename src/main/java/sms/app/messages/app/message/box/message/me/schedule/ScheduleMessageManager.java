/*
 * Entry point for scheduling a message. setScheduleMessageParams logs the message and launches
 * SaveScheduledMessageLambda on the IO dispatcher, which saves it and then launches
 * UpdateAlarmsLambda. The manager holds the repository, alarm scheduler and sender that those
 * coroutines reach through its static accessors, and keeps no other state. The call returns right
 * after the launch, so the save may not have happened yet when it returns.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.alarm.AlarmScheduler;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;
import sms.app.messages.app.message.box.message.me.snippetsync.SendScheduleMessage;

public final class ScheduleMessageManager {
    private final ScheduledMessageRepo scheduleMessageRepository;
    private final AlarmScheduler alarmManager;
    private final SendScheduleMessage sendScheduleMessage;

    /**
     * sendScheduleMessage alone is not null-checked. It is used only by UpdateAlarmsLambda, and
     * only for messages whose date has already passed.
     */
    public ScheduleMessageManager(ScheduledMessageRepo scheduleMessageRepository, AlarmScheduler alarmManager, SendScheduleMessage sendScheduleMessage) {
        Intrinsics.checkNotNullParameter(scheduleMessageRepository, "scheduleMessageRepository");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        this.scheduleMessageRepository = scheduleMessageRepository;
        this.alarmManager = alarmManager;
        this.sendScheduleMessage = sendScheduleMessage;
    }

    public static final ScheduledMessageRepo getScheduleMessageRepository(ScheduleMessageManager scheduleMessageManager) {
        return scheduleMessageManager.scheduleMessageRepository;
    }

    public static final AlarmScheduler getAlarmManager(ScheduleMessageManager scheduleMessageManager) {
        return scheduleMessageManager.alarmManager;
    }

    public static final SendScheduleMessage getSendScheduleMessage(ScheduleMessageManager scheduleMessageManager) {
        return scheduleMessageManager.sendScheduleMessage;
    }

    /**
     * A null scheduledMessage throws before anything is launched. The callback is passed on
     * unchecked and runs on the main dispatcher after the save.
     */
    public final void setScheduleMessageParams(ScheduledMessage scheduledMessage, Function0 callback) {
        Intrinsics.checkNotNullParameter(scheduledMessage, "scheduledMessage");
        Logger.log("SCHEDULE_MESSAGE", "setScheduleMessageParams: ---------" + scheduledMessage);
        CoroutineLauncher.launch(Dispatchers.ioDispatcher(), null, new SaveScheduledMessageLambda(this, scheduledMessage, callback, null), 3);
    }
}
