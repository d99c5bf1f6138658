/*
 * Exercises the caller ID features from a real app start. Each test begins at the home screen
 * reached by AppStartTest.tour, then feeds phone-state broadcasts to the manifest receivers and
 * runs the services they start. phone, destroyStopped and popup share the services map of running
 * service controllers. answeredCall and hungUp build on phone and log the call in the in-memory
 * CallLogProvider that the app reads. Tests then drive the call-end screen, Room-stored reminders,
 * caller settings and the settings permission flow, polling with short sleeps where Room works off
 * the main thread.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.example.demoapp.caller.activity.CallerSettingActivity;
import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.receiver.CallStateReceiver;
import com.example.demoapp.caller.service.AlarmReceiver;
import com.example.demoapp.caller.service.FloatingPopupService;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment;
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.util.ActivityVisibility;

/** Caller ID jobs (32-37), each reached from the app's start as Android or the user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdJobsTest {
    /**
     * The one caller number that every broadcast, seeded SMS and logged call uses, so assertions
     * can compare against it.
     */
    private static final String CALLER = "+15550101";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Running services keyed by class name. An entry stays until its service stops itself or the
     * test ends, so later start commands reach the same instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Seconds from the ring to the hang-up, measured on the looper's clock and written as the
     * logged call's duration.
     */
    private long callSeconds;
    /**
     * The last screen of the start walk; the settings tests open from it.
     */
    private Activity home;

    @Before
    public void start() throws Exception {
        // The tests share one process: the call state a test left behind is cleared as a new process starts clean.
        CallStateReceiver.clearCallState();
        ActivityVisibility.setActivityVisible(false);
        TelephonyProvider.install();
        // The caller's SMS, dated a minute back, is seeded before the start, so conversations for
        // this number exist once the app syncs.
        TelephonyProvider.addSms("inbox", CALLER, "Running late, call you back", System.currentTimeMillis() - 60000, false);
        // A fresh in-memory database each test gives every test an empty call log; it is assigned
        // before the provider is registered.
        CallLogProvider.calls = SQLiteDatabase.create(null);
        // Only the columns the tests write exist; the provider hands queries straight to this
        // table.
        CallLogProvider.calls.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER, duration INTEGER, type INTEGER)");
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        AppStartTest.makeDefaultSmsApp();
        // Overlays are allowed by default so the floating popup service may start; single tests
        // revoke this.
        ShadowSettings.setCanDrawOverlays(true);
        // As default SMS app, the start ends on the conversation list, kept as home.
        List<Activity> screens = AppStartTest.tour(4);
        home = screens.get(screens.size() - 1);
    }

    @After
    public void stopServices() {
        // Destroying every service still running keeps popups and their timers from outliving the
        // test.
        for (ServiceController<? extends Service> running : services.values()) running.destroy();
    }

    /**
     * Advances the main looper's clock, which runs posted and delayed work and moves
     * SystemClock.uptimeMillis forward by the same amount.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The phone moves to a state: the telephony registry takes it, then PHONE_STATE goes to each manifest
     * receiver, a new instance each time as Android makes them; started services get their start command
     * as the system gives it (one instance per service until it stops itself).
     */
    private void phone(int state, String extraState) throws Exception {
        // The registry is set before the broadcast, so a receiver asking TelephonyManager for the
        // state sees the new one.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state, CALLER);
        Intent broadcast = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, extraState)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, CALLER);
        // Receivers are resolved from the manifest and called directly, so each declared receiver
        // gets the broadcast on a fresh instance.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(broadcast, 0)) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, broadcast);
        }
        // Three rounds of a one-second idle give the receivers' posted work time to start
        // services. The inner loop drains every start request, including ones made from another
        // service's start command.
        for (int i = 0; i < 3; i++) {
            idle(1);
            destroyStopped();
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                String name = started.getComponent().getClassName();
                ServiceController<? extends Service> running = services.get(name);
                // Only the first start builds and creates the service; later starts reuse its
                // controller, giving one instance per running service.
                if (running == null) {
                    running = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                    services.put(name, running);
                }
                // The intent is delivered with no flags and start id 1.
                running.withIntent(started).startCommand(0, 1);
                idle(1);
                // Checking after each start lets a service that stopped itself in onStartCommand
                // be destroyed, so a later start builds a fresh instance.
                destroyStopped();
            }
        }
    }

    /** The card the running popup service shows, if any. */
    private IncomingCallFragment popup() {
        ServiceController<? extends Service> running = services.get(FloatingPopupService.class.getName());
        // Null when the popup service is not running. A running service may still hold no card,
        // which the no-popup test relies on.
        return running == null ? null : FloatingPopupService.Companion.getCallerIdPopup((FloatingPopupService) running.get());
    }

    /** A service that stopped itself is destroyed, as the system does. */
    private void destroyStopped() {
        // removeIf destroys and drops each self-stopped service in one pass, without modifying the
        // map while iterating over it.
        services.values().removeIf(running -> {
            if (!shadowOf(running.get()).isStoppedBySelf()) return false;
            running.destroy();
            return true;
        });
    }

    /** A call rings, is answered and hung up; the screen the app opens after it. */
    private Activity answeredCall() throws Exception {
        // uptimeMillis follows the looper's clock, so the measured length is the idled time: at
        // least 3 s per phone call plus the 5 s below, so 11 s or more.
        long rang = SystemClock.uptimeMillis();
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        phone(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        idle(5);
        // Integer division truncates to whole seconds, e.g. 11900 ms gives 11.
        callSeconds = (SystemClock.uptimeMillis() - rang) / 1000;
        return hungUp();
    }

    /** Android logs the call as it ends, then the phone goes idle; the screen the app opens after it. */
    private Activity hungUp() throws Exception {
        // The call row is inserted before the IDLE broadcast, so anything the app reads from the
        // call log on hang-up finds this call.
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, CALLER);
        call.put(CallLog.Calls.DATE, System.currentTimeMillis());
        call.put(CallLog.Calls.DURATION, callSeconds);
        call.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
        phone(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);
        // Other started activities are skipped. Null comes back when the app opens no
        // CallEndActivity, which the settings test asserts.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (!CallEndActivity.class.getName().equals(next.getComponent().getClassName())) continue;
            // Built from the very intent the app started, so its action and extras are the ones
            // the app sent.
            Activity screen = Robolectric.buildActivity(CallEndActivity.class, next).setup().get();
            idle(1);
            return screen;
        }
        return null;
    }

    /** The phone's call log as the app reads it: the calls Android logged, in one in-memory table. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; start assigns a new
         * database before registering it.
         */
        static SQLiteDatabase calls;

        @Override public boolean onCreate() { return true; }

        /**
         * The URI is ignored: every query goes to the single calls table, with no grouping.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return calls.query("calls", projection, selection, args, null, null, sortOrder);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given URI, the usual content provider insert
            // result.
            return Uri.withAppendedPath(uri, String.valueOf(calls.insert("calls", null, values)));
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    /** The started screen an action of the given view asks for. */
    private static Intent started(Activity activity, int id) {
        // Draining earlier start requests first ensures the returned intent came from this click.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        activity.findViewById(id).performClick();
        idle(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity.getResources().getResourceEntryName(id), next);
        return next;
    }

    private static Activity tap(Activity activity, int id) throws Exception {
        // On a missing view the failure names the screen, the view id and the screen's visible
        // texts.
        assertNotNull(activity.getClass().getSimpleName() + " has no " + activity.getResources().getResourceEntryName(id) + ": " + AppStartTest.texts(activity), activity.findViewById(id));
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        activity.findViewById(id).performClick();
        idle(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // When the click opened nothing, the same activity is returned, so a control that changes
        // the page in place keeps working on it.
        if (next == null) return activity;
        // Otherwise the started screen is built and set up, and one more second of idle lets its
        // start work run.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(1);
        return opened;
    }

    @Test
    public void afterAnAnsweredCallTheCallEndScreenShowsItsDurationAndActsOnTheCaller() throws Exception {
        Activity end = answeredCall();
        assertNotNull("no screen after the call", end);
        // The call-end screen must be started with the action the app gives an ended call.
        assertEquals("CALL_ENDED_ACTION", end.getIntent().getAction());
        List<String> texts = AppStartTest.texts(end);
        System.out.println("[caller] " + texts + " after " + callSeconds + " s");
        assertTrue(texts.toString(), texts.contains("Call ended"));
        assertTrue(texts.toString(), texts.contains("Quote of the day"));
        String duration = texts.stream().filter(t -> t.matches("Duration:\\d\\d:\\d\\d")).findFirst().orElse(null);
        assertNotNull(texts.toString(), duration);
        // Reads Duration:MM:SS at fixed offsets: for Duration:00:11, characters 9 and 10 give 0
        // minutes and from 12 on gives 11 seconds, so shown is 11.
        long shown = Long.parseLong(duration.substring(9, 11)) * 60 + Long.parseLong(duration.substring(12));
        // Zero is refused, and up to 2 s of difference from the measured length is allowed.
        assertTrue(duration + " for a call of " + callSeconds + " s", shown > 0 && Math.abs(shown - callSeconds) <= 2);

        // tabThree brings up the page holding the message, add-contact and settings rows.
        tap(end, R.id.tabThree);
        // The message row starts an intent whose EXTRA_INTENT carries the SENDTO intent to the
        // caller.
        Intent sms = started(end, R.id.ll_choose_message).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + CALLER, sms.getDataString());
        Intent contact = started(end, R.id.ll_add_caller_contact);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        // The caller's number travels in the phone extra of the insert intent.
        assertEquals(CALLER, contact.getStringExtra("phone"));

        // The phone's dialer takes tel: links; without the call permission the call-back opens it on the caller's number.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // The filter lets DIAL intents on tel: resolve to the added activity, so the call-back
        // finds a handler.
        IntentFilter tel = new IntentFilter(Intent.ACTION_DIAL);
        tel.addCategory(Intent.CATEGORY_DEFAULT);
        tel.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, tel);
        // The first child of tabFour carries the label; checking it ensures the tap below hits the
        // call-back action.
        assertEquals("Call back", ((TextView) ((ViewGroup) end.findViewById(R.id.tabFour)).getChildAt(0)).getText().toString());
        Intent dial = started(end, R.id.tabFour);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + CALLER, dial.getDataString());
        assertTrue("call-end screen left open after the call-back", end.isFinishing());
    }

    @Test
    public void whileTheCallRingsTheFloatingPopupShowsTheCallerAndTicks() throws Exception {
        // An older call from another number, an hour back, is logged first, so the popup is
        // checked against a log that holds more than the ringing call.
        ContentValues earlier = new ContentValues();
        earlier.put(CallLog.Calls.NUMBER, "+15550199");
        earlier.put(CallLog.Calls.DATE, System.currentTimeMillis() - 3600000);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, earlier);
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        IncomingCallFragment popup = popup();
        assertNotNull("no popup while ringing", popup);
        // bindingOf reaches the popup's view binding; its number text must be the ringing caller.
        assertEquals(CALLER, IncomingCallFragment.bindingOf(popup).callPopup.tvPhoneNumber.getText().toString());
        android.view.View card = IncomingCallFragment.bindingOf(popup).getRoot();
        // The card must be attached to a window, not only inflated.
        assertTrue("popup not in a window", card.isAttachedToWindow());
        String before = IncomingCallFragment.bindingOf(popup).callPopup.tvCallDuration.getText().toString();
        // Three seconds of looper time must change the ticking mm:ss text, which stays under a
        // minute here.
        idle(3);
        String after = IncomingCallFragment.bindingOf(popup).callPopup.tvCallDuration.getText().toString();
        System.out.println("[caller] popup " + before + " -> " + after);
        assertTrue(before + " -> " + after, after.matches("00:\\d\\d") && !after.equals(before));

        phone(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE);
        // The same card must be detached once the phone goes idle.
        assertFalse("popup left on screen after the call", card.isAttachedToWindow());
    }

    @Test
    public void aReminderThreeDaysAheadIsStoredItsAlarmIsSetForThatDayNotifiesAndItsDeleteRemovesBoth() throws Exception {
        // tabTwo brings up the reminder page of the screen opened after a real answered call.
        Activity end = tap(answeredCall(), R.id.tabTwo);
        tap(end, R.id.mBAddCaller);
        ((EditText) end.findViewById(R.id.editText)).setText("Call Alice back");
        NumberPicker date = end.findViewById(R.id.datePicker), hour = end.findViewById(R.id.hourPicker),
                minute = end.findViewById(R.id.minutesPicker);
        // pick sets each wheel and fires its change listener as a user's turn would. Date index 3
        // is three days ahead, and its displayed text is kept to compare with the stored date.
        pick(date, 3);
        String inThreeDays = date.getDisplayedValues()[3];
        pick(hour, 9);
        // The assertion below expects minute index 15 to be stored as 30, so the minute wheel's
        // values differ from its indexes.
        pick(minute, 15);
        tap(end, R.id.mTVSave);
        idle(2);

        // Room writes on its own thread: the row is read once it lands.
        String[] row = null;
        // Up to 50 rounds of a 100 ms sleep and a one-second idle wait for Room's background
        // write; the first row read ends the wait.
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(100);
            idle(1);
            try (Cursor rows = CallDatabase.Companion.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("select title, hours, min, date from reminder_table")) {
                if (rows.moveToFirst()) row = new String[] {rows.getString(0), rows.getString(1), rows.getString(2), rows.getString(3)};
            }
        }
        assertNotNull("no reminder stored", row);
        // Title, hour, minute and date must be what was picked, the date as the date wheel's
        // displayed text.
        assertArrayEquals(new String[] {"Call Alice back", "9", "30", inThreeDays}, row);
        // The page's list comes from Room's live query, on its own thread too.
        List<String> page = AppStartTest.texts(end);
        for (int i = 0; i < 50 && !page.contains("Call Alice back"); i++) {
            Thread.sleep(100);
            idle(1);
            page = AppStartTest.texts(end);
        }
        System.out.println("[caller] reminders page " + page);
        assertTrue(page.toString(), page.contains("Call Alice back") && page.contains("09:30"));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The reminder's alarm is the scheduled one whose PendingIntent targets AlarmReceiver; any
        // other alarm the app sets is ignored.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(a -> AlarmReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElse(null);
        assertNotNull("no alarm for the reminder", alarm);
        Calendar at = Calendar.getInstance(), day = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        day.add(Calendar.DAY_OF_YEAR, 3);
        // Comparing year and day-of-year strings checks that the alarm falls three days from now,
        // whatever the current hour.
        assertEquals(inThreeDays, day.get(Calendar.YEAR) + "-" + day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.YEAR) + "-" + at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Sending the alarm's PendingIntent fires it as the alarm manager would; the resulting
        // notification is looked up under id 1000.
        alarm.operation.send();
        idle(1);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1000);
        assertNotNull("no reminder notification", shown);
        assertEquals("Call Reminder", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Call Alice back", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Deleting the listed reminder must remove both its Room row and its alarm.
        end.findViewById(R.id.recentItemDel).performClick();
        int left = -1;
        // left starts at -1 so the loop runs at least once; it stops as soon as the count reads 0.
        for (int i = 0; i < 50 && left != 0; i++) {
            Thread.sleep(100);
            idle(1);
            try (Cursor rows = CallDatabase.Companion.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("select count(*) from reminder_table")) {
                rows.moveToFirst();
                left = rows.getInt(0);
            }
        }
        assertEquals("reminder left after its delete", 0, left);
        assertTrue("alarm left after the reminder was deleted", alarms.getScheduledAlarms().stream()
                .noneMatch(a -> AlarmReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())));
        // The page drops it when Room's live query, on its own thread, has run again.
        for (int i = 0; i < 50 && page.contains("Call Alice back"); i++) {
            Thread.sleep(100);
            idle(1);
            page = AppStartTest.texts(end);
        }
        assertFalse(page.toString(), page.contains("Call Alice back"));
    }

    /** Saved with the wheels as they open (today, 0:00), the reminder lies in the past: the form says so and stores nothing. */
    @Test
    public void aReminderSavedWithTheWheelsUntouchedIsRefusedAsPastAndNothingIsStored() throws Exception {
        Activity end = tap(answeredCall(), R.id.tabTwo);
        // The count before the form opens is the baseline that the refused save must leave
        // unchanged.
        int before = reminders();
        tap(end, R.id.mBAddCaller);
        ((EditText) end.findViewById(R.id.editText)).setText("Call Alice back");
        tap(end, R.id.mTVSave);
        assertEquals("Selected time is in the past. Please enter a valid time.", ShadowToast.getTextOfLatestToast());
        // Room writes on its own thread: a row would land within these waits.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle(1);
        }
        assertEquals("reminder stored for a time already past", before, reminders());
    }

    /**
     * Counts reminder rows with plain SQL through Room's open helper.
     */
    private int reminders() {
        try (Cursor rows = CallDatabase.Companion.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select count(*) from reminder_table")) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /** The user turns a wheel to an item and lets it settle. */
    private static void pick(NumberPicker wheel, int index) {
        // The old value is read first because the listener takes old and new values.
        // NumberPicker.setValue does not call the listener, so the test calls it itself.
        int old = wheel.getValue();
        wheel.setValue(index);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    @Test
    public void callerSettingsFromTheContactPageTurnCallTypesOffAndEachKeepsItsCallEndScreenAway() throws Exception {
        Activity end = tap(answeredCall(), R.id.tabThree);
        Activity settings = tap(end, R.id.ll_call_setting);
        assertEquals(CallerSettingActivity.class, settings.getClass());
        System.out.println("[caller] settings " + AppStartTest.texts(settings));
        CallerSettingActivity screen = (CallerSettingActivity) settings;
        // Missed calls start enabled, so the off state checked later is a change this test made.
        assertTrue(screen.getBinding().switchMissCall.isChecked());

        screen.getBinding().rowMissCall.performClick();
        // The row opens a dialog whose negative button leads to a confirmation; only the second
        // negative click turns the setting off, as the two assertions check.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        idle(1);
        assertTrue("one 'turn off' only opens the confirmation", screen.getPreferences().getBooleanOrDefault("isMissCall", true));
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        idle(1);
        assertFalse(screen.getPreferences().getBooleanOrDefault("isMissCall", true));
        assertFalse(screen.getBinding().switchMissCall.isChecked());
        // Both screens are finished, so the next call opens a new call-end screen.
        settings.finish();
        end.finish();
        idle(1);

        // Missed calls off: a ring never answered opens no call-end screen, an answered call still does.
        callSeconds = 0;
        // A ring going straight to idle, logged with zero duration, is a missed call. With missed
        // calls off, hungUp finds no CallEndActivity and returns null.
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        assertNull("call-end screen after a missed call with missed calls off", hungUp());
        end = answeredCall();
        assertNotNull("no call-end screen after an answered call with only missed calls off", end);

        screen = (CallerSettingActivity) tap(tap(end, R.id.tabThree), R.id.ll_call_setting);
        // Completed, no-answer and unknown calls are each turned off with the same two-step
        // dialog, so every call type ends up off.
        for (View row : new View[] {screen.getBinding().rowCompletedCall, screen.getBinding().rowNoAnswerCall, screen.getBinding().rowUnknownCall}) {
            row.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
            idle(1);
            ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
            idle(1);
        }
        screen.finish();
        end.finish();
        idle(1);

        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        phone(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        idle(5);
        // callSeconds still holds the previous answered call's length, so this logged call has a
        // duration, yet no screen may open.
        assertNull("call-end screen with every call type off", hungUp());
    }

    /** From the settings hub: the caller row asks for the call log, then the overlay, whose grant opens the caller settings and leaves Quick reply as it was. */
    @Test
    public void theSettingsCallerRowAsksForTheCallLogAndTheOverlayThenOpensTheCallerSettings() throws Exception {
        // With overlays denied and CALL_PHONE already granted, the caller row asks only for the
        // call log and then the overlay.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingsActivity settings = (SettingsActivity) AdsPaywallJobsTest.openSettings(home);
        SettingsToolsJobsTest.tapRow(settings, SettingsToolsJobsTest.ROW_CALLER);
        // The positive button of the row's dialog starts the permission flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        // The request must hold READ_CALL_LOG alone; a missing request fails as a mismatch instead
        // of throwing.
        assertEquals(List.of(Manifest.permission.READ_CALL_LOG), asked == null ? null : List.of(asked.requestedPermissions));

        // After the grant, the row is tapped again, so this pass goes past the call-log step to
        // the overlay.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        SettingsToolsJobsTest.tapRow(settings, SettingsToolsJobsTest.ROW_CALLER);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        ShadowActivity.IntentForResult overlay = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // The overlay screen returns RESULT_CANCELED while overlays are now allowed; the caller
        // settings must still open.
        shadowOf(settings).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        idle(1);
        // Quick reply must stay off after the grant.
        assertFalse("Quick reply turned on", settings.getPrefs().getBoolean("notification_quick_reply", false));
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CallerSettingActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** Each grant asks for the next, then the overlay, and a declined overlay is not asked again. */
    @Test
    public void eachCallerPermissionGrantAsksForTheNextThenTheOverlayOnce() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        SettingsActivity settings = (SettingsActivity) AdsPaywallJobsTest.openSettings(home);
        SettingsToolsJobsTest.tapRow(settings, SettingsToolsJobsTest.ROW_CALLER);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The two permissions are asked one at a time in this order. Each pass answers the pending
        // request with 0, PackageManager.PERMISSION_GRANTED, which must bring the next request.
        for (String permission : List.of(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)) {
            ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
            assertEquals(List.of(permission), asked == null ? null : List.of(asked.requestedPermissions));
            shadowOf(app).grantPermissions(permission);
            // Results come back through the activity-result path, carrying the request's
            // permission names and results extras.
            shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0}));
            idle(1);
        }
        ShadowActivity.IntentForResult overlay = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay == null ? null : overlay.intent.getAction());
        // Overlays stay denied and the overlay screen is declined; its settings screen must not be
        // started a second time.
        shadowOf(settings).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        idle(1);
        ShadowActivity.IntentForResult again = shadowOf(settings).getNextStartedActivityForResult();
        assertFalse("overlay asked again after it was declined", again != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(again.intent.getAction()));
    }

    @Test
    public void onPhoneStateTheCallerViewLoadsTheConversationsAndTheCallEndScreenShowsThem() throws Exception {
        // Waits until the seeded SMS is synced into conversation_table, so the caller view has one
        // conversation to load.
        assertEquals(List.of("Running late, call you back"),
                DataSyncJobsTest.awaitRows("SELECT snippet FROM conversation_table", r -> r.size() == 1));
        // The view from before any call is kept, so callerViewAfter can tell a rebuilt view from
        // the old one by identity.
        ViewGroup view = CallerDataHelper.with().getCustomView();
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        view = callerViewAfter(view);
        phone(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK);
        callerViewAfter(view);
        // The call-end screen must carry the caller view, whose list shows the seeded message.
        Activity end = hungUp();
        assertNotNull("no screen after the call", end);
        List<String> texts = AppStartTest.texts(end);
        System.out.println("[caller] caller view on the call-end screen " + texts);
        assertTrue(texts.toString(), texts.contains("Running late, call you back"));

        RecyclerView list = end.findViewById(R.id.rcy_list);
        assertNotNull("caller view not on the call-end screen", list);
        // Earlier start requests are drained, so the intent read after the click is the one it
        // started.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);
        // Tapping the first conversation must open HomeActivity.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    /** The caller view the receiver builds on this phone state, once its conversations are loaded. */
    private static ViewGroup callerViewAfter(ViewGroup before) throws Exception {
        ViewGroup view = null;
        // Up to 50 rounds of a 100 ms sleep and a one-second idle; the loop ends once
        // getCustomView returns a different instance than before.
        for (int i = 0; i < 50 && (view == null || view == before); i++) {
            Thread.sleep(100);
            idle(1);
            view = CallerDataHelper.with().getCustomView();
        }
        assertNotNull("no caller view built", view);
        assertTrue("caller view not rebuilt on this phone state", view != before);
        return view;
    }

    /** No popup while the user turned every call type off, and no popup service while the app may not draw over others. */
    @Test
    public void noPopupWhenEveryCallTypeIsOffOrOverlaysAreDenied() throws Exception {
        AppPreferences prefs = new AppPreferences(app);
        // Every call-type flag is stored off before the ring.
        for (String type : new String[] {"isMissCall", "isCompletedCall", "isNoAnswerCall", "isUnKnownCall"}) prefs.putBoolean2(type, false);
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        // The service still starts with every type off; only its popup is withheld.
        assertTrue("popup service not started", services.containsKey(FloatingPopupService.class.getName()));
        assertNull("popup with every call type off", popup());

        // Call state, services and flags are reset, so the second half starts from a clean ring
        // with every type on.
        CallStateReceiver.clearCallState();
        services.values().forEach(ServiceController::destroy);
        services.clear();
        for (String type : new String[] {"isMissCall", "isCompletedCall", "isNoAnswerCall", "isUnKnownCall"}) prefs.putBoolean2(type, true);
        ShadowSettings.setCanDrawOverlays(false);
        phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING);
        // With overlays denied, no service start reaches phone(), so the map stays empty.
        assertTrue("popup service started without overlay permission", services.isEmpty());
    }

    @Test
    public void theCallScreeningServiceIsTheOneTheSystemBindsForScreening() {
        // Resolves the app's own services for the CallScreeningService action, as the telecom
        // system looks one up to bind.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.telecom.CallScreeningService").setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals("com.example.demoapp.caller.service.CallerService", found.get(0).serviceInfo.name);
        // BIND_SCREENING_SERVICE limits binding to holders of that system permission.
        assertEquals("android.permission.BIND_SCREENING_SERVICE", found.get(0).serviceInfo.permission);
    }
}
