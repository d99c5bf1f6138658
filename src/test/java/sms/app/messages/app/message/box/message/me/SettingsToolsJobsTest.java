/*
 * Runs settings and tools flows end to end under Robolectric, each starting from the app's launch
 * as the default SMS app and reaching Settings through Home's settings icon. Shared helpers boot
 * the app (settingsFromStart), step to the next started screen (next), tap hub rows by child index
 * (tapRow) or list rows (tapItem), and pump the main looper while background threads run (idle).
 * Checks are read from the app's preferences, the shadow SmsManager and NotificationManager, the
 * telephony provider and the Room database. The static home field holds the start's Home, which
 * swipe and text-size tests act on after leaving Settings.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences;

import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Settings and tools jobs, each driven from the app's start: as the default SMS app the
 * start ends on Home, whose settings icon opens the settings hub, whose rows open each setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsToolsJobsTest {
    /**
     * Child indexes inside settingsContainer, in the hub's layout order; rows 0 (notifications)
     * and 4 (text size) are tapped by literal index instead. A change to the hub's row order
     * shifts every index after the change.
     */
    static final int ROW_CALLER = 1, ROW_ABOUT = 2, ROW_DELAY = 3, ROW_LANGUAGE = 5, ROW_SWIPE = 6, ROW_SIGNATURE = 7, ROW_THEME = 12, ROW_DEFAULT_SIM = 15,
            ROW_DELIVERY = 17, ROW_SCHEDULED = 20, ROW_DEFAULT_SMS = 21;

    /** Home of the last start, still open under the settings. */
    static Activity home;

    /** Night mode and app languages are AppCompat statics that outlive the test. */
    @After
    public void resetAppCompat() {
        // Puts AppCompat's process-wide night mode back to following the system, so the night-mode
        // test does not leak into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // An empty locale list clears the per-app language set by the language test.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    /** Lets the main looper and the app's background work run for a while. */
    static void idle(int steps) throws InterruptedException {
        // Each step moves the paused main looper's clock 100 ms and runs what falls due, then
        // sleeps 40 ms of real time so executor threads can post back. For example, idle(5) covers
        // 500 ms of simulated time and about 200 ms of real time.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** The screen that the given one opens next, started as Android would. */
    static Activity next(Activity from) throws InterruptedException {
        // AppStartTest.awaitNext supplies the intent that from started; a null result fails the
        // test with the name of the screen that opened nothing.
        Intent intent = AppStartTest.awaitNext(from);
        assertNotNull("nothing opened from " + from.getClass().getSimpleName(), intent);
        try {
            // The component's class name is resolved by reflection, so any explicit intent to an
            // app Activity can be followed without a per-screen case.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and makes the window visible, with the same
            // intent and extras the caller sent.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(5);
            return activity;
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion error instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Boots as the default SMS app (no messages on the phone) to Home and taps its settings icon. */
    static SettingsActivity openSettings() throws Exception {
        // Installs an empty telephony provider before the boot, so Home's first sync finds no
        // messages.
        TelephonyProvider.install();
        return settingsFromStart();
    }

    /**
     * Boots as the default SMS app over the telephony provider installed, to Home; once Home's
     * first sync is done (as a user waits for it), taps its settings icon.
     */
    static SettingsActivity settingsFromStart() throws Exception {
        // Callers that preload SMS install the provider and add messages before this, because the
        // first sync reads them during the tour.
        AppStartTest.makeDefaultSmsApp();
        // The last of the four screens toured is taken as Home.
        List<Activity> screens = AppStartTest.tour(4);
        home = screens.get(screens.size() - 1);
        String syncing = home.getString(R.string.home_syncing_p9);
        // Waits while Home still shows its syncing text, for at most 150 idle steps: 15 s of
        // simulated time and about 6 s of real time. If the text never clears, the loop ends and
        // the tap still happens.
        for (int i = 0; i < 150 && AppStartTest.texts(home).contains(syncing); i++) {
            idle(1);
        }
        // The click only starts an intent; next() then builds the settings screen from that
        // intent.
        home.findViewById(R.id.ivSettings).performClick();
        return (SettingsActivity) next(home);
    }

    static void tapRow(SettingsActivity settings, int row) throws InterruptedException {
        // Hub rows are the direct children of settingsContainer, addressed by the ROW_ indexes or
        // a literal.
        ViewGroup rows = settings.findViewById(R.id.settingsContainer);
        // getChildAt returns null for an index past the last row, so a stale index fails here with
        // a NullPointerException.
        rows.getChildAt(row).performClick();
        idle(2);
    }

    static AppPreferences prefs() {
        // A fresh AppPreferences on the application context reads the values the screens wrote, so
        // no instance is shared with the app.
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Taps a list row (or the view with the given id inside it, when not 0). */
    static void tapItem(RecyclerView list, int position, int viewId) throws InterruptedException {
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null. At xhdpi (2 px per dp), 720 px is
        // the 360dp width in @Config. 2400 px is 1200dp, taller than the 640dp screen, so more
        // rows get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        // A position that does not fit in the 2400 px laid out has no holder, and this line then
        // throws a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle(2);
    }

    /** The hub lists its rows with their values; a toggle row stores and shows the new value, and sends follow it. */
    @Test
    public void settingsHubTogglesDeliveryConfirmations() throws Exception {
        SettingsActivity settings = openSettings();
        List<String> texts = AppStartTest.texts(settings);
        // Reads every visible text in the hub's tree; the list is printed if either title is
        // missing.
        assertTrue(texts.toString(), texts.contains("Delivery confirmations") && texts.contains("Scheduled messages"));
        tapRow(settings, ROW_DELIVERY);
        // The key defaults to false when unset, so true here proves the tap stored the new value.
        assertTrue(prefs().getBoolean("message_delivery_confirmations", false));
        // The summary is taken as the text that comes right after the row's title in tree order,
        // which assumes each row lists its title before its summary.
        String summary = AppStartTest.texts(settings).get(AppStartTest.texts(settings).indexOf("Delivery confirmations") + 1);
        assertEquals("On", summary);

        // Without an active SIM and a default SMS subscription, the send has no SmsManager to go
        // through.
        oneSim();
        // Picks a typed number from the new-chat flow, then opens the compose screen it leads to.
        Activity compose = ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText("Hello");
        compose.findViewById(R.id.actionButton).performClick();
        // Subscription 1 is the one oneSim made the default, so its shadow records the send.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // Sends are asynchronous; this polls until the shadow records multipart parameters.
        ConversationJobsTest.until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        // A delivery PendingIntent for the first part exists only when confirmations are on.
        assertNotNull(sms.getLastSentMultipartTextMessageParams().getDeliveryIntents().get(0));
    }

    /** The signature typed in the dialog is stored (trimmed), shown on the hub and signs what is sent. */
    @Test
    public void signatureIsSavedAndSignsSentMessages() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_SIGNATURE);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.field)).setText("  Sent from my phone \n");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(2);
        // getString with no default; the stored value must equal the trimmed text exactly.
        assertEquals("Sent from my phone", prefs().getString("signature"));
        assertTrue(AppStartTest.texts(settings).contains("Sent from my phone"));

        oneSim();
        Activity compose = ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText("Hello");
        compose.findViewById(R.id.actionButton).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        ConversationJobsTest.until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        // A single part shows the signature is appended before splitting: "Hello", a newline, then
        // " - " and the signature.
        assertEquals(List.of("Hello\n - Sent from my phone"), sms.getLastSentMultipartTextMessageParams().getParts());
    }

    /**
     * Both sides show their action (archive when none was picked); a side gets the action
     * picked for it, and swipes on Home then do what the screen shows.
     */
    @Test
    public void swipeActionIsPickedAndHomesSwipesDoWhatItShows() throws Exception {
        TelephonyProvider.install();
        // Two received conversations, the newer first, so Home lists "See you at the station"
        // above "Lunch tomorrow?".
        TelephonyProvider.addSms("inbox", "+15550001111", "See you at the station", System.currentTimeMillis(), true);
        TelephonyProvider.addSms("inbox", "+15550002222", "Lunch tomorrow?", System.currentTimeMillis() - 60_000, true);
        SettingsActivity settings = settingsFromStart();
        tapRow(settings, ROW_SWIPE);
        Activity swipe = next(settings);
        // Indexes in the swipe_actions array are the values the preferences store.
        String[] names = swipe.getResources().getStringArray(R.array.swipe_actions);
        // The left side has never been set, so it must show names[1].
        assertEquals(names[1], ((TextView) swipe.findViewById(R.id.swipeLeftAction)).getText().toString());
        swipe.findViewById(R.id.swipeRightRow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the picker dialog's list is what gets stored for the right side.
        shadowOf(dialog).clickOnItem(2);
        idle(2);
        // getInt(default, key) with default 1; reading 2 shows the pick was stored, not the
        // default.
        assertEquals(2, prefs().getInt(1, "swipeRight"));
        assertEquals(names[2], ((TextView) swipe.findViewById(R.id.swipeRightAction)).getText().toString());

        // Waits until Home's list shows the older conversation, so both rows are bound before
        // swiping.
        HomeJobsTest.await(home, "Lunch tomorrow?");
        // The right swipe now runs item 2's action, which asks for confirmation; answering
        // positive lets it go ahead.
        HomeJobsTest.swipe((HomeActivity) home, "See you at the station", ItemTouchHelper.RIGHT);
        HomeJobsTest.answer(android.content.DialogInterface.BUTTON_POSITIVE);
        HomeJobsTest.swipe((HomeActivity) home, "Lunch tomorrow?", ItemTouchHelper.LEFT);
        // settle pumps Home until its texts stop changing, then returns them.
        List<String> texts = HomeJobsTest.settle(home);
        // The right-swiped conversation's SMS are gone from the provider.
        assertEquals(List.of(), HomeJobsTest.sms("+15550001111", "body"));
        // The left-swiped conversation is off Home's list while its SMS stay in the provider; this
        // shows the default left action hides it without deleting it.
        assertTrue(texts.toString(), !texts.contains("Lunch tomorrow?"));
        assertEquals(List.of("Lunch tomorrow?"), HomeJobsTest.sms("+15550002222", "body"));
    }

    /** The text size picked in Settings is the size of Home's rows, Home being open underneath. */
    @Test
    public void textSizePickedResizesHomesRows() throws Exception {
        TelephonyProvider.install();
        // A fixed timestamp makes the row's date text the same on every run.
        TelephonyProvider.addSms("inbox", "+15550101", "Are you free?", 1_700_000_000_000L, true);
        SettingsActivity settings = settingsFromStart();
        TextView row = (TextView) HomeJobsTest.find(home.getWindow().getDecorView(), "Are you free?");
        // getTextSize is in pixels; only the ratio is compared later, so the density cancels out.
        float before = row.getTextSize();
        // Home is recreated when the size changes; the recreated instance keeps this
        // ViewModelStore, which is how rebuiltHome tells it apart from other Homes left in the
        // sandbox.
        androidx.lifecycle.ViewModelStore kept = ((HomeActivity) home).getViewModelStore();
        // Row 4 is the text size row, tapped by literal index.
        tapRow(settings, 4);
        // Item 3 is the largest size.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        idle(5);
        // Home, open underneath, is built again (keeping its view models) and takes the size (largest: 18sp for a snippet,
        // 14sp before).
        TextView rebuilt = (TextView) HomeJobsTest.find(rebuiltHome(kept, "Are you free?").getWindow().getDecorView(), "Are you free?");
        // 18/14 is about 1.2857. The 0.001 tolerance allows for pixel rounding in getTextSize.
        assertEquals(18f / 14f, rebuilt.getTextSize() / before, 0.001f);
    }

    /** Home built again (stale ones stay in the sandbox: this one keeps the view models of the start's Home), once it shows text. */
    static Activity rebuiltHome(androidx.lifecycle.ViewModelStore kept, String text) throws InterruptedException {
        // Searches only RESUMED activities. It skips the original home object, requires the kept
        // ViewModelStore, and requires a view showing the text, so a recreated Home that has not
        // bound its list yet is not returned.
        java.util.function.Supplier<Activity> rebuilt = () -> androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(a -> a instanceof HomeActivity && a != home && ((HomeActivity) a).getViewModelStore() == kept)
                .filter(a -> HomeJobsTest.find(a.getWindow().getDecorView(), text) != null).findFirst().orElse(null);
        // Polls until such a Home exists; the assertion that follows reports a clear failure if
        // the wait ran out.
        ReceiversJobsTest.await(() -> rebuilt.get() != null);
        assertNotNull("Home not rebuilt", rebuilt.get());
        return rebuilt.get();
    }

    /** The text size picked in Settings is the size of the messages of a thread then opened from Home. */
    @Test
    public void textSizePickedResizesAThreadsMessages() throws Exception {
        TelephonyProvider.install();
        TelephonyProvider.addSms("inbox", "+15550101", "Are you free?", 1_700_000_000_000L, true);
        SettingsActivity settings = settingsFromStart();
        androidx.lifecycle.ViewModelStore kept = ((HomeActivity) home).getViewModelStore();
        tapRow(settings, 4);
        // Item 2 is one step below the largest size picked in the previous test.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        idle(5);
        Activity rebuilt = rebuiltHome(kept, "Are you free?");
        HomeJobsTest.tapRow(rebuilt.getWindow().getDecorView(), "Are you free?");
        // Follows the intent Home's tap started, then opens the conversation screen.
        Activity compose = ConversationJobsTest.start(ConversationJobsTest.next(rebuilt));
        // Messages load asynchronously, so this waits for the bubble before measuring it.
        HomeJobsTest.await(compose, "Are you free?");
        TextView message = (TextView) HomeJobsTest.find(compose.getWindow().getDecorView(), "Are you free?");
        // Large: 16sp for a message (14sp at the default size).
        assertEquals(16f, message.getTextSize() / compose.getResources().getDisplayMetrics().scaledDensity, 0.001f);
    }

    /** The button picked for the first notification slot is the first button of the next SMS's notification. */
    @Test
    public void notificationButtonPickedIsOnTheNextNotification() throws Exception {
        SettingsActivity settings = openSettings();
        // Row 0 is the notifications row, tapped by literal index.
        tapRow(settings, 0);
        Activity notifications = next(settings);
        // notifAction1 opens the picker for the first notification button slot.
        notifications.findViewById(R.id.notifAction1).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        int delete = -1;
        // Scans the whole list and keeps the last position whose label is "Delete", so the test
        // does not depend on where the option sits. The value stays -1 when no item matches.
        for (int i = 0; i < picker.getListView().getCount(); i++) {
            delete = "Delete".equals(picker.getListView().getItemAtPosition(i)) ? i : delete;
        }
        shadowOf(picker).clickOnItem(delete);
        idle(2);
        // The notifications screen now shows the picked label for the slot.
        assertTrue(AppStartTest.texts(notifications).contains("Delete"));

        oneSim();
        // An SMS_RECEIVED broadcast sent inside the test, built by ReceiversJobsTest.smsIntent,
        // goes to the app's receiver as an incoming text.
        RuntimeEnvironment.getApplication().sendBroadcast(ReceiversJobsTest.smsIntent(
                Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Hello from the test"));
        ShadowNotificationManager shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // Posting happens off the main thread, so this waits until at least one notification
        // exists.
        ReceiversJobsTest.await(() -> shown.size() > 0);
        // actions[0] is the first button, which must carry the slot's pick.
        assertEquals("Delete", String.valueOf(shown.getAllNotifications().get(0).actions[0].title));
    }

    /** The app-wide notifications switch turned off: an incoming SMS is saved but posts no notification. */
    @Test
    public void notificationsSwitchedOffPostNone() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, 0);
        Activity notifications = next(settings);
        // notifEnabled is the app-wide switch; its state is stored under "notification_0".
        notifications.findViewById(R.id.notifEnabled).performClick();
        idle(2);
        // The key defaults to true, so false proves the tap stored the switch as off.
        assertTrue(!prefs().getBoolean("notification_0", true));

        oneSim();
        RuntimeEnvironment.getApplication().sendBroadcast(ReceiversJobsTest.smsIntent(
                Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Hello from the test"));
        // Waits until the receiver has written the message to the provider, which proves the
        // broadcast was handled.
        ReceiversJobsTest.await(() -> !HomeJobsTest.sms("+15551234567", "body").isEmpty());
        // An extra 2 s of simulated time gives any notification time to post before the count is
        // taken, so a count of zero is meaningful.
        idle(20);
        assertEquals(List.of("Hello from the test"), HomeJobsTest.sms("+15551234567", "body"));
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }

    /** The delay picked on the hub is stored under the key the sender reads and shown as the row's summary. */
    @Test
    public void delayPickedHoldsTheNextSentMessageBack() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_DELAY);
        // Item 3 of the delay picker is stored as 3 and summarized as "Long (10 seconds)".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        idle(2);
        // getInt(0, ...) with default 0; reading 3 shows the stored pick.
        assertEquals(3, prefs().getInt(0, "sendDelay"));
        assertTrue(AppStartTest.texts(settings).contains("Long (10 seconds)"));
    }

    /** From the hub: with a caller permission missing the row asks for it first; granted, with overlays allowed, it opens the caller settings. */
    @Test
    public void callerSettingsRowAsksForPermissionsThenOpensTheScreen() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_CALLER);
        // With the permission missing, the first tap opens an explanation dialog and starts no
        // screen.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        // The dialog's positiveButton starts the system permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle(2);
        // Only CALL_PHONE is requested at this point, even though the second attempt grants
        // READ_CALL_LOG as well.
        assertEquals(List.of(android.Manifest.permission.CALL_PHONE),
                List.of(shadowOf(settings).getLastRequestedPermission().requestedPermissions));

        // With both permissions granted and overlays allowed, the row's checks pass and the next
        // tap starts the caller settings screen directly.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_CALL_LOG);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        tapRow(settings, ROW_CALLER);
        assertEquals(com.example.demoapp.caller.activity.CallerSettingActivity.class, next(settings).getClass());
    }

    /** One active SIM, subscription 1, the default SMS SIM. */
    static void oneSim() {
        // Replaces the shadow's active subscription list with one SIM: id 1 in slot 0.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        // The default SMS subscription is set on both shadows, so a lookup through either class
        // returns 1.
        ShadowSmsManager.setDefaultSmsSubscriptionId(1);
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
    }

    /** Night mode is stored and applied. */
    @Test
    public void themeModeNightIsApplied() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_THEME);
        Activity theme = next(settings);
        // The click alone should store and apply the mode; the assertions run with no idle in
        // between.
        theme.findViewById(R.id.themeModeNight).performClick();
        // The stored value for night mode is 2 (getInt with default 0).
        assertEquals(2, prefs().getInt(0, "themeMode"));
        // resetAppCompat puts this process-wide value back after the test.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The language picked and confirmed is stored and applied. */
    @Test
    public void appLanguageIsChosen() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_LANGUAGE);
        Activity language = next(settings);
        // Position N in the list is expected to map to codes[N].
        String[] codes = language.getResources().getStringArray(R.array.app_language_codes);
        // Selects position 2; the choice takes effect only after Done is pressed.
        tapItem(language.findViewById(R.id.rvLanguage), 2, 0);
        language.findViewById(R.id.tvDone).performClick();
        // The stored locale code and AppCompat's applied locales must both equal codes[2].
        assertEquals(codes[2], prefs().getLocaleCountryCode());
        assertEquals(codes[2], AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    /** The SIM tapped becomes the default SIM, and compose sends through its subscription. */
    @Test
    public void defaultSimIsChosen() throws Exception {
        RecyclerView list = defaultSimList();
        // Position 2 is the second SIM (subscription 8, "Carrier Two", tint red) in the list order
        // defaultSimList gives.
        tapItem(list, 2, 0);
        // The value stored for position 2 is read back under "selected_sim" with default -1.
        assertEquals(3, prefs().getInt(-1, "selected_sim"));
        // The SIM's icon tint is stored with it, so Color.RED is Carrier Two's tint.
        assertEquals(Color.RED, prefs().getInt(0, "selected_sim_color"));
        // The list's context is the Default SIM screen, which shows the chosen carrier's name.
        assertTrue(AppStartTest.texts((Activity) list.getContext()).contains("Carrier Two"));
        // Subscription 8's shadow must record the send; subscription 7, the system default, is not
        // used.
        assertEquals(List.of("Sent on SIM 2"), sendFromCompose("Sent on SIM 2", 8));
    }

    /** With "ask every time", compose's send shows the SIM chooser and sends through the SIM picked. */
    @Test
    public void askEveryTimeShowsTheSimChooser() throws Exception {
        // Position 0 is "ask every time", and tapping it sets the boolean key.
        tapItem(defaultSimList(), 0, 0);
        assertTrue(prefs().getBoolean("ask_every_time"));
        ComposeActivity compose = (ComposeActivity) ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText("Asked first");
        // With "ask every time" on, send opens a SIM chooser dialog instead of sending.
        compose.findViewById(R.id.actionButton).performClick();
        idle(2);
        RecyclerView chooser = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sim);
        // Chooser position 0 is the SIM in slot 0, subscription 7.
        tapItem(chooser, 0, 0);
        // The variable is named for the first SIM, whose subscription id is 7.
        ShadowSmsManager sim1 = shadowOf(SmsManager.getSmsManagerForSubscriptionId(7));
        ConversationJobsTest.until(() -> sim1.getLastSentMultipartTextMessageParams() != null);
        assertEquals(List.of("Asked first"), sim1.getLastSentMultipartTextMessageParams().getParts());
    }

    /** Two active SIMs (subscriptions 7 and 8), then the Default SIM screen's list: "ask every time", SIM 1, SIM 2. */
    static RecyclerView defaultSimList() throws Exception {
        // Carrier One (id 7, slot 0, blue) and Carrier Two (id 8, slot 1, red); the display names
        // and tints are what the Default SIM screen and preferences show.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(List.of(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setDisplayName("Carrier One")
                        .setIconTint(Color.BLUE).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(8).setSimSlotIndex(1).setDisplayName("Carrier Two")
                        .setIconTint(Color.RED).buildSubscriptionInfo()));
        // Only the SubscriptionManager default is set here; the SIM picked in the tests overrides
        // it.
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(7);
        // Clears any params left on both subscriptions' shadows, so the later until() waits only
        // for sends made after this point.
        for (int id = 7; id <= 8; id++) {
            shadowOf(SmsManager.getSmsManagerForSubscriptionId(id)).clearLastSentMultipartTextMessageParams();
        }
        SettingsActivity settings = openSettings();
        // The Default SIM row opens its own screen; that screen's list is returned.
        tapRow(settings, ROW_DEFAULT_SIM);
        return next(settings).findViewById(R.id.rvDefaultSim);
    }

    /** Home's new chat to a typed number, the text typed and sent: the parts that the given subscription's SmsManager sent. */
    static List<String> sendFromCompose(String text, int subId) throws Exception {
        // Opens compose through a typed number, the same path the other send tests use.
        ComposeActivity compose = (ComposeActivity) ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        ((EditText) compose.findViewById(R.id.message)).setText(text);
        compose.findViewById(R.id.actionButton).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(subId));
        ConversationJobsTest.until(() -> sms.getLastSentMultipartTextMessageParams() != null);
        // until() returns once params exist; the parts are the message as split for sending.
        return sms.getLastSentMultipartTextMessageParams() == null ? null : sms.getLastSentMultipartTextMessageParams().getParts();
    }

    /** About shows the app's name and version and opens its privacy policy. */
    @Test
    public void aboutOpensThePrivacyPolicy() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_ABOUT);
        Activity about = next(settings);
        // On failure, the message prints every text the About screen shows.
        assertTrue(AppStartTest.texts(about).toString(), AppStartTest.texts(about).contains("Privacy policy"));
        about.findViewById(R.id.aboutPrivacy).performClick();
        // The privacy link is expected as an implicit VIEW intent to a browser, not one of the
        // app's own screens.
        Intent link = AppStartTest.awaitNext(about);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
    }

    /**
     * A fresh start asks for the SMS role; back from the system's role dialog as the
     * default SMS app, the start goes on to the language choice.
     */
    @Test
    public void setAsDefaultAsksForTheSmsRoleAndGoesOn() throws Exception {
        TelephonyProvider.install();
        // Launches the splash the way the launcher does, with MAIN and LAUNCHER on the intent.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent intent = AppStartTest.awaitNext(splash);
        // The controller is kept so the test can pause and resume this screen around the role
        // dialog.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity setDefault = controller.get();
        setDefault.findViewById(R.id.btnSetDefault).performClick();
        idle(2);
        // Started-for-result intents are queued in order, and this takes the first one.
        Intent request = shadowOf(setDefault).getNextStartedActivityForResult().intent;
        // Explicit intents name a component. The role request is implicit, so the loop stops at
        // the first intent without one.
        while (request.getComponent() != null) {
            // the splash's own starts (its paywall) come first
            request = shadowOf(setDefault).getNextStartedActivityForResult().intent;
        }
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_SMS, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // Pausing, then granting the SMS role and resuming, stands for leaving to the system
        // dialog and coming back as the default SMS app.
        controller.pause();
        AppStartTest.makeDefaultSmsApp();
        controller.resume();
        // On resume the screen sees the role is held and starts the language choice.
        Activity language = next(setDefault);
        // The "comeFrom" extra marks the language screen as reached during the start flow.
        assertEquals("from_splash", language.getIntent().getStringExtra("comeFrom"));
        // The set-default screen finishes itself, so Back does not return to it.
        assertTrue(setDefault.isFinishing());
    }

    /** Guides: as the default SMS app, its settings row shows the default-SMS guide, whose button closes it. */
    @Test
    public void defaultSmsAppRowShowsTheDefaultSmsGuide() throws Exception {
        SettingsActivity settings = openSettings();
        tapRow(settings, ROW_DEFAULT_SMS);
        // The row starts a guide screen that shows its content as a dialog.
        Activity guide = next(settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View button = dialog.findViewById(R.id.btn_default_anim);
        // btn_default_anim is the view that marks the dialog as the default-SMS guide.
        assertNotNull("not the default-SMS guide", button);
        button.performClick();
        idle(2);
        // The guide's button finishes the whole guide screen, not only the dialog.
        assertTrue(guide.isFinishing());
    }

    /** The list shows each scheduled message; deleting one from its options removes it. */
    @Test
    public void scheduledMessagesAreListedAndDeleted() throws Exception {
        SettingsActivity settings = openSettings();
        ScheduledMessage message = new ScheduledMessage();
        // The message is given a fixed id and a date one hour in the future (3,600,000 ms).
        message.setId(5L);
        message.setDate(System.currentTimeMillis() + 3600000L);
        message.setAddress(Collections.singletonList("+15550003"));
        message.setBody("Happy birthday!");
        // Inserted before the row is tapped, so the screen's first load already includes it.
        offMain(() -> { dao().insertScheduledMessage(message); return null; });
        tapRow(settings, ROW_SCHEDULED);
        Activity schedule = next(settings);
        // Loading from Room runs off the main thread; 1 s of simulated time lets the list fill.
        idle(10);
        assertTrue(AppStartTest.texts(schedule).toString(), AppStartTest.texts(schedule).contains("Happy birthday!"));
        // Tapping the first scheduled message opens its options dialog.
        tapItem(schedule.findViewById(R.id.rvScheduled), 0, 0);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The options dialog holds a RecyclerView as the first child of its custom view container.
        RecyclerView menu = (RecyclerView) ((ViewGroup) options.findViewById(android.R.id.custom)).getChildAt(0);
        // Menu position 2 is delete, which asks for confirmation before removing the message.
        tapItem(menu, 2, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(10);
        // The table is read off the main thread and must be empty, which proves the delete reached
        // the database.
        assertTrue(offMain(() -> dao().getAllScheduledMessages()).isEmpty());
        // The empty-state text shows that the list refreshed after the delete.
        assertTrue(AppStartTest.texts(schedule).contains(schedule.getString(R.string.schedule_empty)));
    }

    /** Room refuses the main thread: runs a database step on another one. */
    static <T> T offMain(Callable<T> step) throws Exception {
        // FutureTask.get blocks the test thread until the step finishes, returns its value, and
        // rethrows a failure wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(step);
        new Thread(task).start();
        return task.get();
    }

    static ConverterProvider dao() {
        // The app's component is fetched from the running application, so the test uses the
        // database the component provides rather than opening a separate Room instance.
        SingletonComponentImpl component = (SingletonComponentImpl) AdPreferences.getApplicationComponent(RuntimeEnvironment.getApplication());
        return (ConverterProvider) ((SmsDatabase) SingletonComponentImpl.getSmsDatabaseProvider(component).get()).smsDao();
    }
}
