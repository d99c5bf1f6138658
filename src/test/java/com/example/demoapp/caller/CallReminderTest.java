package com.example.demoapp.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.demoapp.caller.database.reminder.Reminder;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import sms.app.messages.app.message.box.message.me.util.AlarmScheduler;

/** Job 34: a caller reminder is stored in the call database and its alarm posts the reminder notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T> T await(LiveData<T> data, java.util.function.Predicate<T> done) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!seen.isEmpty() && done.test(seen.get(seen.size() - 1))) return seen.get(seen.size() - 1);
            Thread.sleep(20);
        }
        return seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    @Test
    public void remindersAreSavedListedByTitleAndDeleted() throws Exception {
        ReminderViewModel model = new ReminderViewModel(app);
        model.insertReminder(new Reminder("Call Alice", 10, 30, 0xFFE53935, "14/12/2026", null));
        model.insertReminder(new Reminder("Call Bob", 11, 0, 0xFF1E88E5, "15/12/2026", null));
        List<Reminder> list = await(model.getAllReminders(), l -> l.size() == 2);
        assertEquals(2, list.size());
        assertEquals("Call Bob", list.get(0).getTitle());
        assertEquals(30, list.get(1).getMin());
        model.deleteReminder(list.get(0));
        list = await(model.getAllReminders(), l -> l.size() == 1);
        assertEquals(1, list.size());
        assertEquals("Call Alice", list.get(0).getTitle());
    }

    @Test
    public void alarmPostsTheReminderNotificationAndCancelRemovesIt() throws Exception {
        AlarmScheduler scheduler = new AlarmScheduler(app);
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 5);
        scheduler.scheduleAlarm(at, "Call Alice about the party");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1000);
        assertNotNull(shown);
        assertEquals("Call Reminder", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Call Alice about the party", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("call_channel_reminders", shown.getChannelId());

        scheduler.scheduleAlarm(at, "Call Bob");
        scheduler.cancelAlarm("Call Bob");
        assertNull(alarms.getNextScheduledAlarm());
    }
}
