/*
 * Drives the app's message jobs end to end under Robolectric, and every test starts from
 * startWithMessages, which seeds the telephony provider and waits until the first sync has copied
 * those messages into the app's database. backUp and restoreFromList walk the backup screen.
 * BackupsFolder answers the documents-provider calls for the picked tree from the directory the
 * backup manager writes, so listing, reading and deleting reach real files. The auto-delete tests
 * go through the settings dialogs, read the scheduled job from JobScheduler and run the service
 * with parameters built by jobParameters. The widget test drives the service's factory and the
 * provider's broadcast, while idle, next, offMain, tapRow, tapItem and dao come from
 * SettingsToolsJobsTest.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.dao;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.idle;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.next;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.offMain;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.tapItem;
import static sms.app.messages.app.message.box.message.me.SettingsToolsJobsTest.tapRow;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
 * Jobs over the user's messages (backup and restore, auto-delete, the widget): the phone's
 * messages are in the fake telephony provider, the start's first sync copies them into the app's
 * database, and each job is reached from Home as a user or Android reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsToolsDataJobsTest {
    /**
     * One day in milliseconds; the seeded messages are dated in multiples of it before now, so
     * they fall clearly on either side of the 30-day and 365-day auto-delete periods.
     */
    static final long DAY = 86_400_000L;

    /**
     * Two conversations on the phone and the further (address, body) messages given, then the start as the default
     * SMS app until its first sync stored their messages.
     */
    static SettingsActivity startWithMessages(String[]... more) throws Exception {
        // Ages are taken from the current time: the first conversation's two messages are 40 days
        // old and the second's one is a day old. A 30-day period therefore removes exactly two
        // messages and keeps "Lunch tomorrow?", and a 365-day period removes none.
        long now = System.currentTimeMillis();
        // The provider is installed before any message is added and before the start, so the sync
        // run by the start finds the messages already there.
        TelephonyProvider.install();
        TelephonyProvider.addSms("inbox", "+15550001111", "See you at the station", now - 40 * DAY, true);
        TelephonyProvider.addSms("sent", "+15550001111", "On my way", now - 40 * DAY + 60_000, true);
        TelephonyProvider.addSms("inbox", "+15550002222", "Lunch tomorrow?", now - DAY, false);
        for (String[] sms : more) {
            // Each extra pair is an inbox message two days old, flagged like the older ones, so no
            // auto-delete period used here reaches it.
            TelephonyProvider.addSms("inbox", sms[0], sms[1], now - 2 * DAY, true);
        }
        SettingsActivity settings = SettingsToolsJobsTest.settingsFromStart();
        // Polls for up to 100 idle steps until the database holds the three base messages plus one
        // per extra (with one extra the target is 4). The following assert fails with "first sync"
        // if the sync never got that far.
        for (int i = 0; i < 100 && offMain(() -> dao().getAllMessages()).size() < 3 + more.length; i++) {
            idle(1);
        }
        assertEquals("first sync", 3 + more.length, offMain(() -> dao().getAllMessages()).size());
        return settings;
    }

    /**
     * Bodies come back ordered by date, oldest first, so a test can compare the whole remaining
     * list with List.of after deletions.
     */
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

    /** Opens the backup screen from the settings and taps "Back up now"; returns the screen once its backup is written. */
    static android.app.Activity backUp(SettingsActivity settings) throws Exception {
        // Row 10 of the settings opens the backup screen, and next returns the activity that tap
        // started.
        tapRow(settings, 10);
        android.app.Activity backupScreen = next(settings);
        // install empties the folder before the click, so the wait below sees only this backup and
        // exactly one file is expected.
        File dir = BackupsFolder.install();
        backupScreen.findViewById(R.id.backupNow).performClick();
        // The backup is written asynchronously, so this waits up to 50 idle steps for the first
        // file to appear.
        for (int i = 0; i < 50 && dir.list().length == 0; i++) {
            idle(1);
        }
        assertEquals(1, dir.list().length);
        return backupScreen;
    }

    /**
     * Restore on the backup screen: the Backups folder picked, the listed backup's row tapped and confirmed, the
     * restore service run until its notification is gone; returns the progress maximum it showed.
     */
    static int restoreFromList(android.app.Activity backupScreen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restore first asks for a document tree; the test answers with BackupsFolder.TREE and the
        // read and write grant flags a picker would return.
        backupScreen.findViewById(R.id.backupRestore).performClick();
        Intent pick = shadowOf(backupScreen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        shadowOf(backupScreen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(BackupsFolder.TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        RecyclerView list = backupScreen.findViewById(R.id.rvBackups);
        // The screen fills the backup list only after reading the granted tree, so the first row
        // is tapped once the adapter has an item.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            idle(1);
        }
        // Child id 0 taps the row itself rather than one of its icons; the positive button then
        // confirms the restore.
        tapItem(list, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        // The confirm starts RestoreBackupService, but the shadow only records the intent, so the
        // service is built with that intent and its command is run here.
        Intent restore = shadowOf(app).getNextStartedService();
        Robolectric.buildService(RestoreBackupService.class, restore).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Keeps idling until a progress maximum has been seen and no notification remains, for at
        // most 100 steps. The largest EXTRA_PROGRESS_MAX shown is returned, for example 3 for a
        // three-message backup. If no progress ever shows, the loop runs out and 0 comes back.
        int progressMax = 0;
        for (int i = 0; i < 100 && (progressMax == 0 || notifications.getActiveNotifications().length > 0); i++) {
            for (StatusBarNotification shown : notifications.getActiveNotifications()) {
                progressMax = Math.max(progressMax, shown.getNotification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
            }
            idle(1);
        }
        return progressMax;
    }

    /**
     * "Back up now" writes every message to the JSON backup; Restore asks for the Backups
     * folder and lists its backups: a row's tap restores the lost messages after its confirm, a
     * row's icon deletes the backup.
     */
    @Test
    public void backupWritesJsonAndRestorePutsMessagesBack() throws Exception {
        // Three messages are seeded and nothing else is added, so the backup must report a
        // messageCount of 3.
        android.app.Activity backupScreen = backUp(startWithMessages());
        File dir = BackupsFolder.file(BackupsFolder.ROOT);
        File[] files = dir.listFiles();
        // The name must be "backup-", fourteen digits and ".json"; the failure message shows the
        // actual name.
        assertTrue(files[0].getName(), files[0].getName().matches("backup-\\d{14}\\.json"));
        JSONObject backup = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(3, backup.getInt("messageCount"));
        JSONArray messages = backup.getJSONArray("messages");
        assertTrue(messages.toString(), messages.toString().contains("Lunch tomorrow?"));

        Application app = RuntimeEnvironment.getApplication();
        // Removing one message from the phone gives the restore something to put back. The
        // progress maximum still equals the backup's full count of 3, not the single missing
        // message.
        app.getContentResolver().delete(Uri.parse("content://sms"), "body = ?", new String[]{"Lunch tomorrow?"});
        assertEquals(3, restoreFromList(backupScreen));
        List<String> bodies = providerBodies();
        assertTrue(bodies.toString(), bodies.contains("Lunch tomorrow?"));
        // Three bodies, and not five, show that the two messages still on the phone were not
        // inserted a second time.
        assertEquals(bodies.toString(), 3, bodies.size());
        assertEquals(0, app.getSystemService(NotificationManager.class).getActiveNotifications().length);

        RecyclerView list = backupScreen.findViewById(R.id.rvBackups);
        // The row's delete icon goes through BackupsFolder.call, which removes the file; the list
        // must then empty as well.
        tapItem(list, 0, R.id.delete);
        assertEquals(0, dir.list().length);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A backup restored over the three threads the phone still holds leaves each message once in the app's database. */
    @Test
    public void restoreKeepsEachMessageOnceInTheDatabase() throws Exception {
        // One extra message gives four in all, so both the backup and the restore's progress
        // maximum cover 4.
        SettingsActivity settings = startWithMessages(new String[]{"+15550003333", "Parcel at the door"});
        assertEquals(4, restoreFromList(backUp(settings)));
        HomeJobsTest.assertDatabaseHoldsThePhonesMessages();
    }

    /** A restore on the same phone doubles neither an SMS the app received nor one it sent from compose. */
    @Test
    public void restoreDoesNotDoubleWhatTheAppReceivedOrSent() throws Exception {
        SettingsActivity settings = startWithMessages();
        // One received message and one sent from compose bring the total to 5. The waits make sure
        // the provider holds the sent body and the database counts five rows before the backup is
        // taken.
        HomeJobsTest.receive("+447700900123", "Keys are under the mat");
        HomeJobsTest.tapRow(SettingsToolsJobsTest.home.getWindow().getDecorView(), "Lunch tomorrow?");
        android.app.Activity compose = next(SettingsToolsJobsTest.home);
        ((android.widget.EditText) compose.findViewById(R.id.message)).setText("Tuesday works for me");
        compose.findViewById(R.id.actionButton).performClick();
        ReceiversJobsTest.await(() -> HomeJobsTest.sms("+15550002222", "body").contains("Tuesday works for me"));
        ReceiversJobsTest.await(() -> "5".equals(ConversationJobsTest.db("SELECT COUNT(*) FROM messages_table")));
        assertEquals(5, restoreFromList(backUp(settings)));
        assertEquals(providerBodies().toString(), 5, providerBodies().size());
        HomeJobsTest.assertDatabaseHoldsThePhonesMessages();
    }

    /**
     * Android's external storage documents provider as far as the granted Backups folder goes: the
     * folder and its files as documents of one tree, listed, read and deleted.
     */
    public static class BackupsFolder extends ContentProvider {
        /**
         * ROOT is the document id of the tree's root. A child's id is ROOT, a slash and the file
         * name, and file() maps that back by cutting off ROOT and the slash.
         */
        static final String ROOT = "primary:Download/messages/Backups";
        static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", ROOT);

        /** Registers the provider; the folder starts empty (another class's run in this JVM may have left a backup). */
        static File install() {
            // Registered under TREE's authority, so the resolver sends both the tree URI and the
            // document URIs built from it to this provider.
            Robolectric.setupContentProvider(BackupsFolder.class, TREE.getAuthority());
            File dir = file(ROOT);
            dir.mkdirs();
            for (File left : dir.listFiles()) {
                left.delete();
            }
            return dir;
        }

        static File file(String documentId) {
            // The root id maps to the directory BackupManager reports, and any other id maps to a
            // file inside it; for example ROOT + "/a.json" becomes a.json in that directory.
            String path = sms.app.messages.app.message.box.message.me.backup.BackupManager.getBackupDirectory();
            return documentId.equals(ROOT) ? new File(path) : new File(path, documentId.substring(ROOT.length() + 1));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The document's row, or its children's when the URI asks for them. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String id = DocumentsContract.getDocumentId(uri);
            List<String> ids = new ArrayList<>();
            // A children request ends in the "children" segment. Each child found is registered
            // through serve at listing time, so a document has to be listed before it can be
            // opened.
            if ("children".equals(uri.getLastPathSegment())) {
                for (String name : file(id).list()) {
                    ids.add(id + "/" + name);
                    serve(id + "/" + name);
                }
            } else {
                ids.add(id);
            }
            // The cursor uses the caller's projection. MatrixCursor's add by column name skips
            // columns the projection lacks, and any projected column not set here stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String document : ids) {
                cursor.newRow().add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, document)
                        .add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file(document).getName());
            }
            return cursor;
        }

        /**
         * A listed document's content: Robolectric's resolver reads it from a stream registered for
         * its URI (its ParcelFileDescriptors do not close on this JDK).
         */
        static void serve(String documentId) {
            File document = file(documentId);
            // The supplier opens a new stream on every read, so the same document can be read more
            // than once.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(TREE, documentId), () -> {
                        try {
                            return new FileInputStream(document);
                        } catch (FileNotFoundException e) {
                            // The supplier cannot throw a checked exception, so a file that has
                            // vanished surfaces as an IllegalStateException.
                            throw new IllegalStateException(e);
                        }
                    });
        }

        /** DocumentsContract.deleteDocument's call. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // DocumentsContract.deleteDocument reaches the provider through call with this method
            // name and the document's URI in the extras under "uri"; any other method is ignored.
            if ("android:deleteDocument".equals(method)) {
                file(DocumentsContract.getDocumentId(extras.getParcelable("uri", Uri.class))).delete();
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Choosing 30 days schedules the daily job; run by the system it removes older messages. */
    @Test
    public void autoDeleteJobRemovesOldMessages() throws Exception {
        SettingsActivity settings = startWithMessages();
        // Row 14 opens the auto-delete choice, and the 30-day option is selected and confirmed
        // before the stored value is checked.
        tapRow(settings, 14);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.autoDeleteDay30).performClick();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(30, new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(settings).getInt(0, "autoDelete"));
        // The choice dialog is replaced by a warning; the test waits for it and expects its
        // message to start with "2 ", the two messages older than 30 days.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == choice; i++) {
            idle(1);
        }
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(R.id.message)).getText().toString().startsWith("2 "));
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);

        JobScheduler scheduler = settings.getSystemService(JobScheduler.class);
        // The job is looked up by the service's own JOB_ID, and its component must be that
        // service.
        JobInfo job = scheduler.getPendingJob(AutoDeleteService.JOB_ID);
        assertNotNull(job);
        assertEquals(AutoDeleteService.class.getName(), job.getService().getClassName());
        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        // onStartJob returning true means the work continues after the call, so the loop idles
        // until the provider holds a single body.
        assertTrue(service.onStartJob(jobParameters(job.getId())));
        for (int i = 0; i < 50 && providerBodies().size() > 1; i++) {
            idle(1);
        }
        // Only the day-old message survives, both on the phone and in the app's database.
        assertEquals(List.of("Lunch tomorrow?"), providerBodies());
        assertEquals(1, offMain(() -> dao().getAllMessages()).size());
    }

    /**
     * A period that no message has reached yet schedules the daily job all the same; turned
     * off, the job is cancelled, and a run of the earlier schedule deletes nothing.
     */
    @Test
    public void autoDeleteIsScheduledBeforeMessagesAgeAndCancelledWhenOff() throws Exception {
        SettingsActivity settings = startWithMessages();
        JobScheduler scheduler = settings.getSystemService(JobScheduler.class);
        tapRow(settings, 14);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // No seeded message is 365 days old, yet a pending job is still expected right after the
        // choice.
        choice.findViewById(R.id.autoDeleteDay365).performClick();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(365, new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(settings).getInt(0, "autoDelete"));
        assertNotNull(scheduler.getPendingJob(AutoDeleteService.JOB_ID));

        tapRow(settings, 14);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(2);
        assertEquals(0, new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(settings).getInt(-1, "autoDelete"));
        assertEquals(null, scheduler.getPendingJob(AutoDeleteService.JOB_ID));
        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        // A run with the old id after cancelling must delete nothing: all three messages remain on
        // the phone and in the database.
        service.onStartJob(jobParameters(AutoDeleteService.JOB_ID));
        idle(10);
        assertEquals(3, providerBodies().size());
        assertEquals(3, offMain(() -> dao().getAllMessages()).size());
    }

    /** JobParameters as JobScheduler hands them to the service (its constructor is the system's own). */
    static JobParameters jobParameters(int jobId) throws Exception {
        // Takes the constructor with the most parameters. The first int parameter gets the job id,
        // later ints 0, booleans false, longs 0, and every other type stays null. This relies on
        // the job id being that constructor's first int.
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
        // The constructor is not public, so it is opened before newInstance.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }

    /** The widget lists the conversations; a row's tap opens that conversation. */
    @Test
    public void widgetListsConversationsAndOpensOne() throws Exception {
        SettingsActivity settings = startWithMessages();
        Application app = RuntimeEnvironment.getApplication();
        // createWidget inflates R.layout.widget through WidgetProvider, and the next line checks
        // that the inflated view holds the conversations list.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.widget);
        assertNotNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.conversations));
        Intent serviceIntent = new Intent(app, WidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetService service = Robolectric.buildService(WidgetService.class, serviceIntent).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(serviceIntent);
        factory.onCreate();
        // The factory's data may arrive later, so each round idles and reloads through
        // onDataSetChanged, for up to 50 rounds, until both conversations are counted.
        for (int i = 0; i < 50 && factory.getCount() < 2; i++) {
            idle(1);
            factory.onDataSetChanged();
        }
        assertEquals(2, factory.getCount());
        FrameLayout parent = new FrameLayout(app);
        // Row 0 is the conversation whose latest message is the day-old "Lunch tomorrow?".
        RemoteViews rowViews = factory.getViewAt(0);
        // As the widget host's list adapter marks each row before applying it (so fill-ins are kept).
        RemoteViews.class.getMethod("addFlags", int.class).invoke(rowViews,
                RemoteViews.class.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null));
        View row = rowViews.apply(app, parent);
        String snippet = ((TextView) row.findViewById(R.id.snippet)).getText().toString();
        assertEquals("Lunch tomorrow?", snippet);
        // The row's click response is kept as a tag under the framework's internal fillInIntent
        // id. Its mFillIntent carries the extras the host merges into the list's template intent,
        // and the test sends those extras straight to WidgetProvider as that broadcast.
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
        // Only the class name after the last dot is compared, so the activity's package does not
        // matter.
        assertEquals("ComposeActivity", opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The thread id the fill-in carries must reach ComposeActivity as "threadId". The
        // differing defaults (-1 and 0) keep a missing extra on both sides from passing.
        assertEquals(fillIn.getLongExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", -1), opened.getLongExtra("threadId", 0));
    }
}
