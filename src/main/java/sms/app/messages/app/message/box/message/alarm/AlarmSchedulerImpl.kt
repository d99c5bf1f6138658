/*
 * Schedules sending of a stored message. getScheduledMessageIntent builds a broadcast
 * PendingIntent aimed at SendScheduledMessageReceiver that carries the message id, and setAlarm
 * gives that intent to AlarmManager to fire at a set time. Callers build the intent first, then
 * pass it to setAlarm with the time.
 */
package sms.app.messages.app.message.box.message.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver
import sms.app.messages.app.message.box.message.me.logging.Logger

class AlarmSchedulerImpl(
    private val context: Context
) : AlarmScheduler {

    fun getScheduledMessageIntent(id: Long): PendingIntent {
        Logger.log("SCHEDULE_MESSAGE","getScheduledMessageIntent: ---------${id}")
        val intent = Intent(context, SendScheduledMessageReceiver::class.java).putExtra("id", id)
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The request code is the id as an Int, so each id gets its own PendingIntent. Ids
            // outside Int range wrap on conversion, so two such ids can share a code.
            PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            Logger.log("SCHEDULE_MESSAGE","getScheduledMessageIntent: if---------${id}")
            PendingIntent.getBroadcast(
                context,
                id.toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    fun setAlarm(scheduleTime: Long, pendingIntent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP takes wall-clock milliseconds since the epoch and wakes the device, and this
        // call still fires in Doze idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduleTime, pendingIntent)
        Logger.log("SCHEDULE_MESSAGE","setAlarm: ---------${alarmManager}")
    }
}
