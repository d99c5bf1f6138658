package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.dao;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.idle;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.next;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.offMain;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.tapRow;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;

/**
 * Part 5 jobs over the user's messages (backup and restore, auto-delete, the widget): the phone's
 * messages are in the fake telephony provider, the start's first sync copies them into the app's
 * database, and each job is reached from Home as a user or Android reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsToolsDataJobsTest {
    static final long DAY = 86_400_000L;

    /**
     * Two conversations on the phone and the further (address, body) messages given, then the start as the default
     * SMS app until its first sync stored their messages.
     */
    static SettingsActivity startWithMessages(String[]... more) throws Exception {
        long now = System.currentTimeMillis();
        TelephonyProvider.install();
        TelephonyProvider.addSms("inbox", "+15550001111", "See you at the station", now - 40 * DAY, true);
        TelephonyProvider.addSms("sent", "+15550001111", "On my way", now - 40 * DAY + 60_000, true);
        TelephonyProvider.addSms("inbox", "+15550002222", "Lunch tomorrow?", now - DAY, false);
        for (String[] sms : more) {
            TelephonyProvider.addSms("inbox", sms[0], sms[1], now - 2 * DAY, true);
        }
        SettingsActivity settings = SettingsToolsJobsTest.settingsFromStart();
        for (int i = 0; i < 100 && offMain(() -> dao().getAllMessages()).size() < 3 + more.length; i++) {
            idle(1);
        }
        assertEquals("first sync", 3 + more.length, offMain(() -> dao().getAllMessages()).size());
        return settings;
    }

    static List<String> providerBodies() {
        List<String> bodies = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://sms"), new String[]{"body"}, null, null, "date")) {
            while (c.moveToNext()) {
                bodies.add(c.getString(0));
            }
        }
        return bodies;
    }

    /** Taps "Back up now" on the backup screen opened from the settings and returns the backup file it writes. */
    static File backUp(SettingsActivity settings) throws Exception {
        tapRow(settings, 10);
        android.app.Activity backupScreen = next(settings);
        // BackupManager fixes its folder when the class loads, under the external storage of the test that loaded it
        // first (a device has one); another class's run in this JVM may have left its own backup there.
        java.lang.reflect.Field folder = sms.app.messages.app.message.box.message.me.backup.BackupManager.class
                .getDeclaredField("BACKUP_DIRECTORY");
        folder.setAccessible(true);
        File dir = new File((String) folder.get(null));
        List<String> before = dir.list() == null ? List.of() : List.of(dir.list());
        java.io.FileFilter made = f -> f.getName().matches("backup-\\d{14}\\.json") && !before.contains(f.getName());
        backupScreen.findViewById(R.id.backupNow).performClick();
        for (int i = 0; i < 50 && (dir.listFiles(made) == null || dir.listFiles(made).length == 0); i++) {
            idle(1);
        }
        File[] files = dir.listFiles(made);
        assertNotNull(files);
        assertEquals(1, files.length);
        return files[0];
    }

    /** Restores the file as the backup screen's confirm step does; returns the progress maximum its notification showed, once gone. */
    static int restore(File file) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent restore = new Intent(app, RestoreBackupService.class).setAction("sms.app.messages.app.message.box.message.me.ACTION_START")
                .putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", file.getPath());
        Robolectric.buildService(RestoreBackupService.class, restore).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        int progressMax = 0;
        for (int i = 0; i < 100; i++) {
            int shownMax = 0;
            for (StatusBarNotification shown : notifications.getActiveNotifications()) {
                shownMax = Math.max(shownMax, shown.getNotification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
            }
            if (progressMax > 0 && shownMax == 0) {
                break;
            }
            progressMax = Math.max(progressMax, shownMax);
            idle(1);
        }
        return progressMax;
    }

    /** Job 20: "Back up now" writes every message to the JSON backup; restoring it puts lost messages back. */
    @Test
    public void backupWritesJsonAndRestorePutsMessagesBack() throws Exception {
        File file = backUp(startWithMessages());
        JSONObject backup = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(3, backup.getInt("messageCount"));
        JSONArray messages = backup.getJSONArray("messages");
        assertTrue(messages.toString(), messages.toString().contains("Lunch tomorrow?"));

        RuntimeEnvironment.getApplication().getContentResolver().delete(Uri.parse("content://sms"), "body = ?", new String[]{"Lunch tomorrow?"});
        assertEquals(3, restore(file));
        List<String> bodies = providerBodies();
        assertTrue(bodies.toString(), bodies.contains("Lunch tomorrow?"));
        assertEquals(bodies.toString(), 3, bodies.size());
        assertEquals(0, RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications().length);
    }

    /** Job 20: a backup restored over the three threads the phone still holds leaves each message once in the app's database. */
    @Test
    public void restoreKeepsEachMessageOnceInTheDatabase() throws Exception {
        SettingsActivity settings = startWithMessages(new String[]{"+15550003333", "Parcel at the door"});
        assertEquals(4, restore(backUp(settings)));
        HomeJobsTest.assertDatabaseHoldsThePhonesMessages();
    }

    /** Job 21: choosing 30 days schedules the daily job; run by the system it removes older messages. */
    @Test
    public void autoDeleteJobRemovesOldMessages() throws Exception {
        SettingsActivity settings = startWithMessages();
        tapRow(settings, 14);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.autoDeleteDay30).performClick();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(30, new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(settings).getInt(0, "autoDelete"));
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == choice; i++) {
            idle(1);
        }
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(R.id.message)).getText().toString().startsWith("2 "));
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);

        JobScheduler scheduler = settings.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(AutoDeleteService.JOB_ID);
        assertNotNull(job);
        assertEquals(AutoDeleteService.class.getName(), job.getService().getClassName());
        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        assertTrue(service.onStartJob(jobParameters(job.getId())));
        for (int i = 0; i < 50 && providerBodies().size() > 1; i++) {
            idle(1);
        }
        assertEquals(List.of("Lunch tomorrow?"), providerBodies());
        assertEquals(1, offMain(() -> dao().getAllMessages()).size());
    }

    /** Auto-delete turned off: nothing is scheduled, and a run of an earlier schedule deletes nothing. */
    @Test
    public void autoDeleteTurnedOffKeepsMessages() throws Exception {
        SettingsActivity settings = startWithMessages();
        tapRow(settings, 14);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(2);
        assertEquals(0, new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(settings).getInt(-1, "autoDelete"));
        assertEquals(null, settings.getSystemService(JobScheduler.class).getPendingJob(AutoDeleteService.JOB_ID));
        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        service.onStartJob(jobParameters(AutoDeleteService.JOB_ID));
        idle(10);
        assertEquals(3, providerBodies().size());
        assertEquals(3, offMain(() -> dao().getAllMessages()).size());
    }

    /** JobParameters as JobScheduler hands them to the service (its constructor is the system's own). */
    static JobParameters jobParameters(int jobId) throws Exception {
        Constructor<?> constructor = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (constructor == null || c.getParameterCount() > constructor.getParameterCount()) {
                constructor = c;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : jobId;
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }

    /** Job 22: the widget lists the conversations; a row's tap opens that conversation. */
    @Test
    public void widgetListsConversationsAndOpensOne() throws Exception {
        SettingsActivity settings = startWithMessages();
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.widget);
        assertNotNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.conversations));
        Intent serviceIntent = new Intent(app, WidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetService service = Robolectric.buildService(WidgetService.class, serviceIntent).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(serviceIntent);
        factory.onCreate();
        for (int i = 0; i < 50 && factory.getCount() < 2; i++) {
            idle(1);
            factory.onDataSetChanged();
        }
        assertEquals(2, factory.getCount());
        FrameLayout parent = new FrameLayout(app);
        RemoteViews rowViews = factory.getViewAt(0);
        // As the widget host's list adapter marks each row before applying it (so fill-ins are kept).
        RemoteViews.class.getMethod("addFlags", int.class).invoke(rowViews,
                RemoteViews.class.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null));
        View row = rowViews.apply(app, parent);
        String snippet = ((TextView) row.findViewById(R.id.snippet)).getText().toString();
        assertEquals("Lunch tomorrow?", snippet);
        Object response = row.findViewById(R.id.conversation)
                .getTag(Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null));
        Intent fillIn = ReflectionHelpers.getField(response, "mFillIntent");
        app.sendBroadcast(new Intent(app, WidgetProvider.class).setAction(WidgetProvider.ACTION_OPEN_CONVERSATION).putExtras(fillIn));
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            idle(1);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals("ComposeActivity", opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(fillIn.getLongExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", -1), opened.getLongExtra("threadId", 0));
    }
}
