/*
 * Robolectric tests that drive the messaging app from its home screen through the contact picker,
 * compose, the thread details screen and the quick-reply popup, as a user would. Each screen is
 * reached by clicking a control, catching the intent the click starts with next(), then building
 * that activity with start(). Results are checked in three stores: the shadowed SmsManager of
 * subscription 1 for what was sent, the phone's SMS provider through row(), and the app's own
 * database file through db(). Work the app does on other threads is awaited by polling with real
 * sleeps while the main looper is idled, so every wait ends after about five seconds and the
 * following assertion reports the failure.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/** Jobs of the conversation part, driven from the app's start: contacts, compose, send, schedule, bubble, reply, details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversationJobsTest {
    /**
     * Runs before each test in this order: the provider, then the default-app setup, then a single
     * subscription. Tests read sends from the manager of subscription 1, the same id made the
     * default SMS subscription here.
     */
    @Before
    public void boot() {
        TelephonyProvider.install();
        AppStartTest.makeDefaultSmsApp();
        // Exactly one active subscription, id 1 in SIM slot 0.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        // Leaves the last-sent record empty, so each "!= null" wait sees only the current test's
        // own send; the scheduling test relies on it still being null before its alarm fires.
        shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).clearLastSentMultipartTextMessageParams();
    }

    /**
     * Walks the app's start screens with tour(4) and takes the last activity of the returned list
     * as Home; an empty list throws IndexOutOfBoundsException.
     */
    static Activity home() throws Exception {
        List<Activity> screens = AppStartTest.tour(4);
        return screens.get(screens.size() - 1);
    }

    /**
     * The intent must name an explicit component whose class is an Activity; asSubclass throws
     * ClassCastException otherwise. setup() takes the new activity through create, start and
     * resume before it is returned.
     */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits in real time (background work runs on other threads) until the activity or the app starts another screen. */
    static Intent next(Activity activity) throws InterruptedException {
        // At most 100 polls with a 50 ms sleep between them, about five seconds plus the time
        // awaitNext takes. On timeout null is returned, and a caller that passes it on to start()
        // fails there.
        for (int i = 0; i < 100; i++) {
            Intent next = AppStartTest.awaitNext(activity);
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper while background work goes on, until done holds or 5 s pass. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle, so a condition that already holds costs no
        // sleep; the loop never throws when time runs out.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The last check may have passed without an idle after it, so this runs main-thread work
        // posted meanwhile before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's new-message button, then the number typed into the picker and its row tapped: the intent the picker starts. */
    static Intent pickTypedNumber(String number) throws Exception {
        Activity home = home();
        // The new-message button on Home is expected to start the contact picker, which is
        // asserted next.
        home.findViewById(R.id.fabStartChat).performClick();
        Activity contacts = start(next(home));
        assertEquals(ContactActivity.class, contacts.getClass());
        ((EditText) contacts.findViewById(R.id.search_input)).setText(number);
        RecyclerView list = contacts.findViewById(R.id.contact_list);
        // Rows appear only after the typed text is filtered, so the wait is for at least one row
        // in the adapter.
        until(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView makes view holders only once it is laid out, so without these two calls
        // findViewHolderForAdapterPosition(0) would give null. 720 by 1280 pixels is the
        // configured 360dp by 640dp at xhdpi's factor of 2.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Row 0 is taken as the entry for the typed number.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(contacts);
    }

    /**
     * Reads the first matching row of the given provider URI as six strings in this column order:
     * [0] _id, [1] thread_id, [2] address, [3] body, [4] type, [5] read. It returns null when no
     * row matches. The cursor is closed by try-with-resources.
     */
    static String[] row(String uri, String where, String... args) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse(uri),
                new String[]{"_id", "thread_id", "address", "body", "type", "read"}, where, args, null)) {
            if (!c.moveToFirst()) return null;
            return new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)};
        }
    }

    @Test
    public void typedNumberOpensItsThreadInCompose() throws Exception {
        // Picks "5551234" through Home and the picker; the returned intent is the one the picker
        // starts.
        Intent compose = pickTypedNumber("5551234");
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        // 0 is the default when the extra is missing, so the following check also proves the extra
        // is present.
        long thread = compose.getLongExtra("threadId", 0);
        assertTrue(thread > 0);
        // The id must be the one the provider gives that address, so compose opens the existing
        // thread for the number rather than a new one.
        assertEquals(thread, Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "5551234"));
        assertEquals("5551234", ComposeActivity.getTitleAddress((ComposeActivity) start(compose)));
    }

    /** Back on the picker's dial pad returns to the text keyboard, and the next back leaves the picker. */
    @Test
    public void backClosesThePickersDialPadThenLeaves() throws Exception {
        Activity home = home();
        home.findViewById(R.id.fabStartChat).performClick();
        ContactActivity contacts = (ContactActivity) start(next(home));
        // Opens the dial pad. The first back press must be taken by the picker to close the pad;
        // only the second one finishes the activity.
        contacts.findViewById(R.id.iv_dial).performClick();
        contacts.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("picker left while its dial pad was open", contacts.isFinishing());
        contacts.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("picker not left with back", contacts.isFinishing());
    }

    /** The typed text goes to the number picked for a new thread; its failure report names that number and shows in the open thread. */
    @Test
    public void typedTextIsSentToTheRecipient() throws Exception {
        // Earlier threads, so that the new thread's, its recipient's and its message's ids differ.
        TelephonyProvider.addSms("inbox", "+15550003", "Earlier", 1_700_000_000_000L, true);
        // A set of two addresses gives one thread holding both recipients.
        Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), java.util.Set.of("+15550001", "+15550002"));
        ComposeActivity compose = (ComposeActivity) start(pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText("Hello from the test");
        // A plain click on the action button sends at once; the scheduling test uses a long press
        // on the same button instead.
        compose.findViewById(R.id.actionButton).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // The send is recorded by the shadow on another thread's behalf, so the test waits for it.
        // A one-element parts list shows the text went out unsplit.
        until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        assertEquals("5551234", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(List.of("Hello from the test"), sms.getLastSentMultipartTextMessageParams().getParts());
        // The stored copy is found by address; [3] is its body and [1] its thread id, which must
        // equal the threadId extra compose was opened with.
        String[] saved = row("content://sms", "address = ?", "5551234");
        assertEquals("Hello from the test", saved[3]);
        assertEquals(String.valueOf(compose.getIntent().getLongExtra("threadId", 0)), saved[1]);
        // The input is emptied once the message is handed off.
        assertEquals("", ComposeActivity.getMessageText(compose));
        // Before any sent report arrives, the message's status reads "sending".
        until(() -> AppStartTest.texts(compose).contains(compose.getString(R.string.message_status_sending)));
        // The first sent PendingIntent's saved intent is broadcast ordered with
        // RESULT_ERROR_NO_SERVICE as its initial result code, standing for the radio reporting a
        // failed send.
        android.app.PendingIntent sent = sms.getLastSentMultipartTextMessageParams().getSentIntents().get(0);
        compose.sendOrderedBroadcast(shadowOf(sent).getSavedIntent(), null, null, null, SmsManager.RESULT_ERROR_NO_SERVICE, null, null);
        // Expected notification text: the failure string, a space, then the number, for example
        // "<failed text> 5551234".
        String failed = compose.getString(R.string.notification_message_failed_text) + " 5551234";
        // One supplier serves both as the wait condition and as the final check. String.valueOf
        // turns a missing EXTRA_TEXT into "null" rather than throwing.
        BooleanSupplier notified = () -> HomeJobsTest.notifications().stream().anyMatch(n -> failed.equals(String.valueOf(
                n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))));
        until(notified);
        assertTrue(notified.getAsBoolean());
        // The open screen shows the failure under the message, instead of "Sending…".
        String failedStatus = compose.getString(R.string.message_status_failed);
        until(() -> AppStartTest.texts(compose).contains(failedStatus));
        List<String> texts = AppStartTest.texts(compose);
        // Both must hold: the failed status is shown and the sending status is gone.
        assertTrue(texts.toString(), texts.contains(failedStatus) && !texts.contains(compose.getString(R.string.message_status_sending)));
    }

    /**
     * In the open thread, a message received while compose shows its thread appears there, read, within a second of
     * being stored; the phone's store has it read too.
     */
    @Test
    public void messageReceivedInTheOpenThreadShowsAtOnce() throws Exception {
        // Home with the LUNCH thread; its address is +15550101, which another test asserts as the
        // title of that thread.
        Activity home = HomeJobsTest.home();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        HomeJobsTest.await(compose, HomeJobsTest.LUNCH);
        // Sent from the LUNCH thread's own address, so the message belongs to the thread already
        // open in compose.
        compose.sendBroadcast(ReceiversJobsTest.smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", "Are you coming?"));
        // Waits for the message to reach the app's table with any read value; the timestamp taken
        // just after is the start of the one-second limit, within the 50 ms polling step.
        until(() -> db("SELECT read FROM messages_table WHERE body = ?", "Are you coming?") != null);
        long stored = System.currentTimeMillis();
        // Read is already 1 when first seen, because its thread was on screen as the message
        // arrived.
        assertEquals("1", db("SELECT read FROM messages_table WHERE body = ?", "Are you coming?"));
        until(() -> AppStartTest.texts(compose).contains("Are you coming?"));
        assertTrue(AppStartTest.texts(compose).toString(), AppStartTest.texts(compose).contains("Are you coming?"));
        // Measures from the row being seen to the text being shown, so 1000 ms bounds how long the
        // open thread takes to show it.
        assertTrue(System.currentTimeMillis() - stored < 1000);
        // The phone's copy is read column [5], which may be updated later than the app's table,
        // hence the wait.
        until(() -> "1".equals(row("content://sms", "body = ?", "Are you coming?")[5]));
        assertEquals("1", row("content://sms", "body = ?", "Are you coming?")[5]);
    }

    /**
     * A bank and a one-time-code message already on the phone at the first sync open, from Home, as the
     * transaction card and with the code's bar; the app's store holds their categories.
     */
    @Test
    public void syncedBankAndCodeMessagesOpenSorted() throws Exception {
        // The bank and code texts are inserted into the provider before the app is made default
        // and Home is reached, so both come in through the first sync rather than as received
        // messages.
        String bank = "Your A/c XX7710 is debited by INR 1,299.00 on 13-Dec at City Books. Avl Bal INR 5,001.00";
        String code = "Use 774411 as your verification code. Do not share it.";
        TelephonyProvider.install();
        TelephonyProvider.addSms("inbox", "+447700900777", bank, 1_700_000_000_000L, true);
        TelephonyProvider.addSms("inbox", "+447700900888", code, 1_700_000_100_000L, true);
        AppStartTest.makeDefaultSmsApp();
        Activity home = home();
        HomeJobsTest.await(home, "+447700900777");
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), "+447700900777");
        Intent open = next(home);
        ComposeActivity card = (ComposeActivity) start(open);
        // The card's "Debit" label shows once the message has been sorted, so the wait is on it
        // before the account and amount are checked.
        until(() -> AppStartTest.texts(card).contains("Debit"));
        List<String> texts = AppStartTest.texts(card);
        assertTrue(texts.toString(), texts.contains("XX7710") && texts.contains("INR 1,299.00") && texts.contains("Debit"));
        // Delivers a cancelled result to Home for the first intent, as if compose had been closed,
        // before the second row is tapped.
        shadowOf(home).receiveResult(open, Activity.RESULT_CANCELED, null);
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), "+447700900888");
        ComposeActivity bar = (ComposeActivity) start(next(home));
        // The code bar shows the code between double quotes.
        until(() -> AppStartTest.texts(bar).contains("\"774411\""));
        assertTrue(AppStartTest.texts(bar).toString(), AppStartTest.texts(bar).contains("\"774411\""));
        // Category 1 is the one stored for the bank message.
        assertEquals("1", db("SELECT messageCatType FROM messages_table WHERE body = ?", bank));
        String thread = String.valueOf(open.getLongExtra("threadId", 0));
        // The conversation's regExCheck flag is set in the background, so it is awaited rather
        // than read at once.
        until(() -> "1".equals(db("SELECT regExCheck FROM conversation_table WHERE id = ?", thread)));
        assertEquals("1", db("SELECT regExCheck FROM conversation_table WHERE id = ?", thread));
        // Concatenating with || checks both columns in one call: category 2 with code 774411 reads
        // as "2:774411".
        assertEquals("2:774411", db("SELECT messageCatType || ':' || otpCode FROM messages_table WHERE body = ?", code));
    }

    /** A value of the app's own database (its Room file), or null while it has no such row. */
    static String db(String sql, String... args) {
        // Opens the file named MessageAppDb read-only at each call and closes it with the cursor;
        // read-only access leaves the app's own connection to write. A call made before the file
        // exists throws instead of returning null.
        java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("MessageAppDb");
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(sql, args)) {
            // Only column 0 of the first row is returned; SQL NULL comes back as null too.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void listTapShowsTheThreadAndMarksItRead() throws Exception {
        Activity home = HomeJobsTest.home();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        // The thread id comes from the intent compose was started with.
        long thread = compose.getIntent().getLongExtra("threadId", 0);
        assertTrue(HomeJobsTest.await(compose, HomeJobsTest.LUNCH).contains(HomeJobsTest.LUNCH));
        assertEquals("+15550101", ComposeActivity.getTitleAddress(compose));
        // The toolbar shows the title, the avatar keeps its size and no placeholder shows under the message.
        List<String> texts = HomeJobsTest.await(compose, "+15550101");
        // The title address is shown, and no "?" placeholder text appears on the screen.
        assertTrue(texts.toString(), texts.contains("+15550101") && !texts.contains("?"));
        android.view.View avatar = compose.findViewById(R.id.avatar);
        // The avatar must be laid out with a positive width equal to its height.
        assertTrue(avatar.getWidth() > 0 && avatar.getWidth() == avatar.getHeight());
        // MIN(read) is 1 only when every message of the thread is read; over no rows it is NULL,
        // which db() returns as null, so the wait cannot pass on an empty thread.
        until(() -> "1".equals(db("SELECT MIN(read) FROM messages_table WHERE threadId = ?", String.valueOf(thread))));
        assertEquals("1", db("SELECT MIN(read) FROM messages_table WHERE threadId = ?", String.valueOf(thread)));
        // The phone's copy for the address must be marked read too, in column [5].
        until(() -> "1".equals(row("content://sms", "address = ?", "+15550101")[5]));
        assertEquals("1", row("content://sms", "address = ?", "+15550101")[5]);
    }

    @Test
    public void scheduledFromComposeIsSentWhenItsAlarmFires() throws Exception {
        // Lets the app schedule exact alarms, as the schedule is expected to fire at an exact
        // minute.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ComposeActivity compose = (ComposeActivity) start(pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText("See you tomorrow");
        // A long press on the action button starts scheduling, opening the date dialog.
        compose.findViewById(R.id.actionButton).performLongClick();
        java.util.Calendar at = java.util.Calendar.getInstance();
        // Tomorrow, by adding one day of the year to the current date; the calendar rolls into the
        // next month or year as needed.
        at.add(java.util.Calendar.DAY_OF_YEAR, 1);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH), at.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker is shown after the date is accepted; idling lets it appear under the
        // fragment tag "frag".
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.timepicker.MaterialTimePicker time = (com.google.android.material.timepicker.MaterialTimePicker)
                compose.getSupportFragmentManager().findFragmentByTag("frag");
        // AM is chosen before the hour is set, so the expected time is 09:30 in the morning.
        time.requireDialog().findViewById(com.google.android.material.R.id.material_clock_period_am_button).performClick();
        time.setHour(9);
        time.setMinute(30);
        time.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a time chosen, a plain click on the action button schedules the message instead of
        // sending it.
        compose.findViewById(R.id.actionButton).performClick();
        android.app.AlarmManager alarms = compose.getSystemService(android.app.AlarmManager.class);
        until(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        // The expected trigger is tomorrow at 09:30:00.000 local time; seconds and milliseconds
        // are cleared because the picker sets only hour and minute.
        at.set(java.util.Calendar.HOUR_OF_DAY, 9);
        at.set(java.util.Calendar.MINUTE, 30);
        at.set(java.util.Calendar.SECOND, 0);
        at.set(java.util.Calendar.MILLISECOND, 0);
        // The saved row joins the date in milliseconds, the body and the address list stored as
        // the JSON array ["5551234"], separated by colons.
        assertEquals(at.getTimeInMillis() + ":See you tomorrow:[\"5551234\"]",
                db("SELECT date || ':' || body || ':' || address FROM schedule_message_table"));
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // Nothing has been sent before the alarm fires, which is why boot clears the last-sent
        // record.
        assertEquals(null, sms.getLastSentMultipartTextMessageParams());
        // Sends the alarm's PendingIntent as AlarmManager would when the time comes.
        alarm.operation.send();
        until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        assertEquals("5551234", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(List.of("See you tomorrow"), sms.getLastSentMultipartTextMessageParams().getParts());
        android.app.PendingIntent sent = sms.getLastSentMultipartTextMessageParams().getSentIntents().get(0);
        // RESULT_OK stands for the radio reporting a successful send of the scheduled message.
        compose.sendOrderedBroadcast(shadowOf(sent).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        until(() -> !HomeJobsTest.notifications().isEmpty());
        android.app.Notification result = HomeJobsTest.notifications().get(0);
        // The success notification has a fixed title and names the number in its text.
        assertEquals("Scheduled message", String.valueOf(result.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        assertEquals("Scheduled sms sent to 5551234", String.valueOf(result.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
    }

    @Test
    public void toolbarTapShowsTheThreadsDetails() throws Exception {
        Activity home = HomeJobsTest.home();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        // A tap on the toolbar opens the thread's details screen.
        compose.findViewById(R.id.toolbar).performClick();
        Activity info = start(next(compose));
        List<String> texts = HomeJobsTest.await(info, "Archive");
        assertTrue(texts.toString(), texts.contains("+15550101"));
        String thread = String.valueOf(compose.getIntent().getLongExtra("threadId", 0));
        // The thread is not archived before the tap, so the later 1 is caused by it.
        assertEquals("0", db("SELECT archived FROM conversation_table WHERE id = ?", thread));
        HomeJobsTest.find(info.getWindow().getDecorView(), "Archive").performClick();
        // The archive flag is written in the background, so it is awaited.
        until(() -> "1".equals(db("SELECT archived FROM conversation_table WHERE id = ?", thread)));
        assertEquals("1", db("SELECT archived FROM conversation_table WHERE id = ?", thread));
    }

    /** Delete on the thread's details removes the thread and its messages from the phone and the app's database, and only that thread. */
    @Test
    public void deleteFromDetailsRemovesTheThreadWithItsMessages() throws Exception {
        // A Home with four threads, so that removing one leaves others to check against.
        Activity home = HomeJobsTest.homeOfFourThreads();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        compose.findViewById(R.id.toolbar).performClick();
        Activity info = start(next(compose));
        HomeJobsTest.await(info, "Archive");
        // Delete is reached by id; the other actions on this screen are found by their text.
        info.findViewById(R.id.tvDelete).performClick();
        // Waits until the phone has no message from the thread's address left, then the screen
        // must be closing.
        until(() -> row("content://sms", "address = ?", "+15550101") == null);
        assertTrue(info.isFinishing());
        assertEquals(null, row("content://sms", "address = ?", "+15550101"));
        // Compares the app's database with what the phone still holds, so the other threads'
        // messages must be left in both.
        HomeJobsTest.assertDatabaseHoldsThePhonesMessages();
    }

    /** Blocked from the thread's details, the thread shows the unblock alert in compose, whose tap unblocks it. */
    @Test
    public void blockedFromDetailsComposeAlertUnblocks() throws Exception {
        Activity home = HomeJobsTest.home();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        String thread = String.valueOf(compose.getIntent().getLongExtra("threadId", 0));
        compose.findViewById(R.id.toolbar).performClick();
        Activity info = start(next(compose));
        HomeJobsTest.await(info, "Block");
        HomeJobsTest.find(info.getWindow().getDecorView(), "Block").performClick();
        // The blocked flag is written in the background.
        until(() -> "1".equals(db("SELECT blocked FROM conversation_table WHERE id = ?", thread)));
        assertEquals("1", db("SELECT blocked FROM conversation_table WHERE id = ?", thread));

        // A fresh compose started with the same intent, so the alert's state must come from the
        // stored flag, not from the earlier screen.
        ComposeActivity reopened = (ComposeActivity) start(compose.getIntent());
        android.view.View alert = reopened.findViewById(R.id.cvUnblockAlert);
        until(() -> alert.getVisibility() == android.view.View.VISIBLE);
        List<String> texts = AppStartTest.texts(reopened);
        // The alert's text names the thread's address; the visibility goes into the failure
        // message to tell a hidden alert from a wrong text.
        assertTrue(alert.getVisibility() + " " + texts, texts.contains("To move this conversation out of blocking, unblock +15550101."));
        alert.performClick();
        until(() -> alert.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, alert.getVisibility());
        // Tapping the alert must clear the stored flag as well as hide the alert.
        assertEquals("0", db("SELECT blocked FROM conversation_table WHERE id = ?", thread));
    }

    /** A received SMS's notification carries the bubble; opened from it, the bubble shows the thread and sends the reply typed in it. */
    @Test
    public void bubbleFromTheNotificationShowsTheThreadAndSendsAReply() throws Exception {
        Activity home = HomeJobsTest.home();
        home.sendBroadcast(ReceiversJobsTest.smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", "Are you coming?"));
        // The notification is posted off the main thread, so it is awaited before its bubble is
        // read.
        ReceiversJobsTest.await(() -> !HomeJobsTest.notifications().isEmpty());
        // Sends the bubble's PendingIntent; the activity it starts is caught from Home.
        HomeJobsTest.notifications().get(0).getBubbleMetadata().getIntent().send();
        Intent open = next(home);
        // The controller is kept, unlike with start(), so the bubble can be paused at the end.
        org.robolectric.android.controller.ActivityController<? extends Activity> shown = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
        Activity bubble = shown.get();
        List<String> texts = HomeJobsTest.await(bubble, "Are you coming?");
        // The bubble lists the thread's earlier LUNCH message beside the new one.
        assertTrue(texts.toString(), texts.contains(HomeJobsTest.LUNCH) && texts.contains("Are you coming?"));
        ((EditText) bubble.findViewById(R.id.message)).setText("Five minutes");
        bubble.findViewById(R.id.actionButton).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        // The reply goes to the thread's address without a number being typed.
        assertEquals("+15550101", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(List.of("Five minutes"), sms.getLastSentMultipartTextMessageParams().getParts());
        // Closed as Android pauses a bubble that leaves the screen; a visible bubble takes over compose's picking.
        shown.pause();
    }

    /** The visibility of the star on the thread's row that shows this text. */
    static int starOf(Activity compose, String text) {
        // Finds the view showing the text, then climbs to the row that holds it.
        android.view.View row = HomeJobsTest.find(compose.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        // The star is looked up within that row, so stars of other rows are not confused with it.
        return row.findViewById(R.id.ivStar).getVisibility();
    }

    /** A message picked by long press and starred in compose is in starred_table and in Home's starred list, and keeps its star when the thread is opened again. */
    @Test
    public void starredMessageIsListedAsStarred() throws Exception {
        Activity home = HomeJobsTest.home();
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        ComposeActivity compose = (ComposeActivity) start(next(home));
        HomeJobsTest.await(compose, HomeJobsTest.LUNCH);
        // A long press picks the message and shows the selection actions.
        HomeJobsTest.find(compose.getWindow().getDecorView(), HomeJobsTest.LUNCH).performLongClick();
        compose.findViewById(R.id.pinImage).performClick();
        until(() -> db("SELECT body FROM starred_table") != null);
        String thread = String.valueOf(compose.getIntent().getLongExtra("threadId", 0));
        // The starred row joins body, address and thread id, for example
        // "<LUNCH>:+15550101:<thread>".
        assertEquals(HomeJobsTest.LUNCH + ":+15550101:" + thread, db("SELECT body || ':' || address || ':' || threadId FROM starred_table"));
        assertEquals(android.view.View.VISIBLE, starOf(compose, HomeJobsTest.LUNCH));
        // Waits for the starred flag in messages_table before reopening, so the reopened screen
        // reads the stored state.
        until(() -> "1".equals(db("SELECT starred FROM messages_table WHERE body = ?", HomeJobsTest.LUNCH)));
        ComposeActivity reopened = (ComposeActivity) start(compose.getIntent());
        HomeJobsTest.await(reopened, HomeJobsTest.LUNCH);
        assertEquals(android.view.View.VISIBLE, starOf(reopened, HomeJobsTest.LUNCH));
        // Opens the starred list through the drawer's starred control in Home's binding.
        Activity starred = HomeJobsTest.open(home,
                ((sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity) home).binding.drawerContentBinding.ivStarred);
        List<String> texts = HomeJobsTest.await(starred, HomeJobsTest.LUNCH);
        assertTrue(texts.toString(), texts.contains(HomeJobsTest.LUNCH));
    }

    /** Picks the bubbles showing these texts in compose: a long press on the first, a tap on the others. */
    static void pick(Activity compose, String first, String... more) {
        // A long press starts picking; later taps add messages while picking is on.
        HomeJobsTest.find(compose.getWindow().getDecorView(), first).performLongClick();
        for (String text : more) HomeJobsTest.find(compose.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Two picked messages show their text on a bubble of another colour; they are copied, forwarded from the menu
     * (its control has an image; the contact picker opens with their text) and deleted from the phone and the app.
     */
    @Test
    public void pickedMessagesAreCopiedForwardedAndDeleted() throws Exception {
        Activity home = HomeJobsTest.home();
        // A new message in the LUNCH thread, so the thread holds two messages to pick.
        home.sendBroadcast(ReceiversJobsTest.smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", "Are you coming?"));
        // Home, open, shows the new message on its thread's row.
        HomeJobsTest.await(home, "Are you coming?");
        // The row is tapped by the new text, which Home shows on that thread's row.
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), "Are you coming?");
        ComposeActivity compose = (ComposeActivity) start(next(home));
        String thread = String.valueOf(compose.getIntent().getLongExtra("threadId", 0));
        HomeJobsTest.await(compose, "Are you coming?");
        pick(compose, HomeJobsTest.LUNCH, "Are you coming?");
        android.widget.TextView picked = (android.widget.TextView) HomeJobsTest.find(compose.getWindow().getDecorView(), "Are you coming?");
        assertNotNull("nothing drawn behind the picked text", picked.getBackground());
        // The bubble's colour is its background tint for the view's current drawable state, with 0
        // used if the tint has no colour for it.
        int bubble = picked.getBackgroundTintList().getColorForState(picked.getDrawableState(), 0);
        // The text must stand out from the picked bubble by a contrast ratio of at least 4.5.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(picked.getCurrentTextColor(), bubble) >= 4.5);
        // The menu control must have an image.
        assertNotNull(((android.widget.ImageView) compose.findViewById(R.id.badgeImage)).getDrawable());
        // Copy and delete are told apart by their colour.
        assertNotEquals(((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) compose.findViewById(R.id.iconImage)).getDrawable()).getColor().getDefaultColor(),
                ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) compose.findViewById(R.id.checkImage)).getDrawable()).getColor().getDefaultColor());
        // The copy control takes the two picked messages.
        compose.findViewById(R.id.iconImage).performClick();
        android.content.ClipboardManager clipboard = compose.getSystemService(android.content.ClipboardManager.class);
        until(() -> clipboard.hasPrimaryClip());
        // Copied text joins the picked messages in pick order with a single space.
        assertEquals(HomeJobsTest.LUNCH + " Are you coming?", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // Each action starts from a fresh pick of the same two messages.
        pick(compose, HomeJobsTest.LUNCH, "Are you coming?");
        compose.findViewById(R.id.badgeImage).performClick();
        // The forward entry is inside the popup window the menu control opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_forward).performClick();
        Intent forward = next(compose);
        assertEquals(ContactActivity.class.getName(), forward.getComponent().getClassName());
        // Forwarding joins the messages with a newline, unlike copying's space, and marks the
        // intent as a forward.
        assertEquals(HomeJobsTest.LUNCH + "\nAre you coming?", forward.getStringExtra("messageBody"));
        assertTrue(forward.getBooleanExtra("isForward", false));

        pick(compose, HomeJobsTest.LUNCH, "Are you coming?");
        compose.findViewById(R.id.checkImage).performClick();
        // Both stores must lose the thread's messages; the wait ends only when both are empty.
        until(() -> row("content://sms", "thread_id = ?", thread) == null && db("SELECT id FROM messages_table WHERE threadId = ?", thread) == null);
        assertEquals(null, row("content://sms", "thread_id = ?", thread));
        assertEquals(null, db("SELECT id FROM messages_table WHERE threadId = ?", thread));
        until(() -> !AppStartTest.texts(compose).contains(HomeJobsTest.LUNCH));
        assertTrue(!AppStartTest.texts(compose).contains(HomeJobsTest.LUNCH));
        // The VM-MYBANK message of another thread is still on the phone, so only the picked thread
        // was cleared.
        assertEquals(HomeJobsTest.OTP, row("content://sms", "address = ?", "VM-MYBANK")[3]);
    }

    /** A bank message received while the app runs shows in its thread as a transaction card whose expand arrow has an image. */
    @Test
    public void transactionCardShowsItsExpandArrow() throws Exception {
        Activity home = HomeJobsTest.home();
        // A debit message from a known address, received while the app runs.
        String bank = "INR 9,000.00 debited from your account XX4821 on 12-Dec. Avl bal INR 1,000.00";
        home.sendBroadcast(ReceiversJobsTest.smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", bank));
        HomeJobsTest.await(home, bank);
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), bank);
        Activity compose = start(next(home));
        // The card shows the account and the amount.
        assertTrue(HomeJobsTest.await(compose, "XX4821").contains("INR 9,000.00"));
        android.widget.ImageView arrow = compose.findViewById(R.id.transArrow);
        assertNotNull("the card's arrow shows nothing", arrow.getDrawable());
        // A positive intrinsic size shows the arrow has an actual image to draw.
        assertTrue(arrow.getDrawable().getIntrinsicWidth() > 0 && arrow.getDrawable().getIntrinsicHeight() > 0);
    }

    /** The quick-reply popup, started as Android would with the id of the thread of address, once it lists text under its title. */
    static Activity replyPopup(String address, String text) throws Exception {
        Activity home = HomeJobsTest.home();
        // The thread id is the one the provider already has for the address, as a notification
        // would pass it.
        Intent reply = new Intent(home, sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity.class)
                .putExtra("threadId", Telephony.Threads.getOrCreateThreadId(home, address));
        Activity popup = start(reply);
        // Waits until the popup lists the text, then requires the address to be shown as its
        // title.
        List<String> texts = HomeJobsTest.await(popup, text);
        assertTrue(texts.toString(), texts.contains(text) && texts.contains(address));
        return popup;
    }

    @Test
    public void replyPopupSendsTheReplyAndMarksTheThreadRead() throws Exception {
        Activity popup = replyPopup("+15550101", HomeJobsTest.LUNCH);
        // The popup's own intent gives the thread id checked against both stores.
        String thread = String.valueOf(popup.getIntent().getLongExtra("threadId", 0));
        ((EditText) popup.findViewById(R.id.reply_input)).setText("On my way");
        popup.findViewById(R.id.reply_send).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        assertEquals("+15550101", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(List.of("On my way"), sms.getLastSentMultipartTextMessageParams().getParts());
        // The phone's copy of the reply is in the popup's thread, column [1].
        assertEquals(thread, row("content://sms", "body = ?", "On my way")[1]);
        until(() -> db("SELECT threadId FROM messages_table WHERE body = ?", "On my way") != null);
        assertEquals(thread, db("SELECT threadId FROM messages_table WHERE body = ?", "On my way"));
        // Sending a reply must mark the thread's earlier message read in both stores.
        until(() -> "1".equals(row("content://sms", "body = ?", HomeJobsTest.LUNCH)[5]));
        assertEquals("1", row("content://sms", "body = ?", HomeJobsTest.LUNCH)[5]);
        until(() -> "1".equals(db("SELECT read FROM messages_table WHERE body = ?", HomeJobsTest.LUNCH)));
        assertEquals("1", db("SELECT read FROM messages_table WHERE body = ?", HomeJobsTest.LUNCH));
        // The popup closes after sending.
        assertTrue(popup.isFinishing());
    }

    /** The quick-reply popup lists a thread's messages as the thread does: oldest first, the newest last. */
    @Test
    public void replyPopupListsTheThreadOldestFirst() throws Exception {
        Activity home = HomeJobsTest.homeOfFourThreads();
        Activity popup = start(new Intent(home, sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity.class)
                .putExtra("threadId", Telephony.Threads.getOrCreateThreadId(home, "+15550101")));
        HomeJobsTest.await(popup, "Are you free?");
        List<String> texts = HomeJobsTest.await(popup, HomeJobsTest.LUNCH);
        // indexOf gives -1 for a missing text, which would satisfy the order check, so presence is
        // asserted first.
        assertTrue(texts.toString(), texts.contains("Are you free?")
                && texts.indexOf("Are you free?") < texts.indexOf(HomeJobsTest.LUNCH));
    }

    /** The send button, off while the reply box is empty, comes on as a reply is typed. */
    @Test
    public void typingAReplyEnablesSend() throws Exception {
        Activity popup = replyPopup("+15550101", HomeJobsTest.LUNCH);
        android.view.View send = popup.findViewById(R.id.reply_send);
        // Waits until send is off for the empty box.
        until(() -> !send.isEnabled());
        ((EditText) popup.findViewById(R.id.reply_input)).setText("On my way");
        // No idle is needed: typing turns send on at once.
        assertTrue(send.isEnabled());
    }

    @Test
    public void replyPopupDeletesTheThread() throws Exception {
        Activity popup = replyPopup("+15550101", HomeJobsTest.LUNCH);
        String thread = String.valueOf(popup.getIntent().getLongExtra("threadId", 0));
        // Delete asks for confirmation in an AlertDialog before anything is removed.
        popup.findViewById(R.id.reply_delete).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until(popup::isFinishing);
        assertTrue(popup.isFinishing());
        assertEquals(null, row("content://sms", "thread_id = ?", thread));
        assertEquals(null, db("SELECT body FROM messages_table WHERE threadId = ?", thread));
        // The phone's messages, the app's messages and the app's conversation row must all be
        // gone.
        assertEquals(null, db("SELECT id FROM conversation_table WHERE id = ?", thread));
    }

    /** A sender name takes no reply: the popup shows the notice instead of the send button, and the notice explains why. */
    @Test
    public void replyPopupRefusesAReplyToASenderName() throws Exception {
        // A sender name, not a number, as the thread's address.
        Activity popup = replyPopup("VM-MYBANK", HomeJobsTest.OTP);
        until(() -> popup.findViewById(R.id.reply_hint).getVisibility() == android.view.View.VISIBLE);
        // The notice replaces the send button, and the input is disabled.
        assertEquals(android.view.View.GONE, popup.findViewById(R.id.reply_send).getVisibility());
        assertTrue(!popup.findViewById(R.id.reply_input).isEnabled());
        popup.findViewById(R.id.reply_hint).performClick();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Tapping the notice opens a dialog whose title reads "Can't reply".
        assertEquals("Can't reply", ((android.widget.TextView) notice.findViewById(R.id.title)).getText().toString());
    }

    /** A tap outside the popup closes it only while tap-to-dismiss (a notification setting, on by default) is on. */
    @Test
    public void tapOutsideClosesThePopupOnlyWithTapToDismiss() throws Exception {
        Activity popup = replyPopup("+15550101", HomeJobsTest.LUNCH);
        // An ACTION_OUTSIDE event is what a window gets for a touch outside it.
        android.view.MotionEvent outside = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        // commit() writes at once, so the setting is off before the touch is handled.
        popup.getSharedPreferences("MessageAppPref", 0).edit().putBoolean("notification_quick_reply_dismiss", false).commit();
        popup.onTouchEvent(outside);
        assertTrue(!popup.isFinishing());
        // Removing the key brings back the default, which is on.
        popup.getSharedPreferences("MessageAppPref", 0).edit().remove("notification_quick_reply_dismiss").commit();
        popup.onTouchEvent(outside);
        assertTrue(popup.isFinishing());
    }

    /** A message tapped in the popup opens its thread in compose and closes the popup. */
    @Test
    public void tappedMessageOpensTheConversation() throws Exception {
        Activity popup = replyPopup("+15550101", HomeJobsTest.LUNCH);
        // A tap on the message itself, not on its row.
        HomeJobsTest.find(popup.getWindow().getDecorView(), HomeJobsTest.LUNCH).performClick();
        Intent compose = next(popup);
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        // Compose opens the popup's thread.
        assertEquals(popup.getIntent().getLongExtra("threadId", 0), compose.getLongExtra("threadId", 0));
        assertTrue(popup.isFinishing());
    }

    /** Drafts: text left in compose is saved; back on Home the drafted thread is listed first, and opened again it has the text in its input. */
    @Test
    public void draftLeftInComposeIsListedFirstAndComesBack() throws Exception {
        Activity home = HomeJobsTest.home();
        List<String> before = AppStartTest.texts(home);
        // Before the draft, the VM-MYBANK thread is listed above +15550101.
        assertTrue(before.toString(), before.indexOf("VM-MYBANK") < before.indexOf("+15550101"));
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), HomeJobsTest.LUNCH);
        Intent open = next(home);
        String thread = String.valueOf(open.getLongExtra("threadId", 0));
        // The controller is kept so compose can be taken through pause, stop and destroy as
        // leaving it would.
        org.robolectric.android.controller.ActivityController<ComposeActivity> compose =
                Robolectric.buildActivity(ComposeActivity.class, open).setup();
        HomeJobsTest.await(compose.get(), HomeJobsTest.LUNCH);
        ((EditText) compose.get().findViewById(R.id.message)).setText("Half a thought");
        compose.get().getOnBackPressedDispatcher().onBackPressed();
        // The draft is saved on the way out, so the screen is fully closed before the wait.
        compose.pause().stop().destroy();
        until(() -> "Half a thought".equals(db("SELECT draft FROM conversation_table WHERE id = ?", thread)));
        // Returns Home's result for the compose intent, as if compose had been closed.
        shadowOf(home).receiveResult(open, Activity.RESULT_CANCELED, null);
        // A drafted thread moves above the others on Home.
        until(() -> AppStartTest.texts(home).indexOf("+15550101") < AppStartTest.texts(home).indexOf("VM-MYBANK"));
        List<String> after = AppStartTest.texts(home);
        assertTrue(after.toString(), after.indexOf("+15550101") < after.indexOf("VM-MYBANK"));
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), "+15550101");
        ComposeActivity reopened = (ComposeActivity) start(next(home));
        // The reopened compose fills its input from the stored draft in the background.
        until(() -> "Half a thought".equals(ComposeActivity.getMessageText(reopened)));
        assertEquals("Half a thought", ComposeActivity.getMessageText(reopened));
    }
}
