/*
 * Schedules and cancels one-shot broadcasts to AlarmReceiver, with the intent action string as the
 * key. Both methods build the same PendingIntent from the receiver class, the action and the fixed
 * request code 1000, so cancelAlarm with a given action matches the alarm that scheduleAlarm set
 * for that action.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.example.demoapp.caller.service.AlarmReceiver;

import java.util.Calendar;

public final class AlarmScheduler {
    private final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public final void cancelAlarm(String str) {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        Intent intent = new Intent(this.context, AlarmReceiver.class);
        intent.setAction(str);
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(this.context, 1000, intent, PendingIntent.FLAG_IMMUTABLE);
        // The PendingIntent is invalidated first, then AlarmManager drops any alarm that still
        // holds it.
        pendingIntentBroadcast.cancel();
        alarmManager.cancel(pendingIntentBroadcast);
    }

    public final void scheduleAlarm(Calendar calendar, String str) {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        Intent intent = new Intent(this.context, AlarmReceiver.class);
        intent.setAction(str);
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(this.context, 1000, intent, PendingIntent.FLAG_IMMUTABLE);
        // Type 0 is RTC_WAKEUP, so the trigger is wall-clock epoch millis and wakes the device,
        // and the alarm may fire while the device is idle. Scheduling the same action again
        // replaces the earlier alarm, because it reuses the same PendingIntent.
        alarmManager.setAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntentBroadcast);
    }
}
