package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.caller.NotificationChannels;

/** The build links the app's resources and classes into a Robolectric run. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class BuildTest {
    @Test
    public void reminderChannelIsRegisteredThroughTheAppHelpers() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Messages", app.getString(R.string.app_name));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.NotificationChannel channel = NotificationChannels.createCallRemindersChannel();
        NotificationChannels.setReminderChannelDescription(channel);
        manager.createNotificationChannel(channel);
        android.app.NotificationChannel stored = manager.getNotificationChannel("call_channel_reminders");
        assertNotNull(stored);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, stored.getImportance());
        assertEquals("Notification channel for the reminders", stored.getDescription());
    }
}
