package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.database.Cursor;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's jobs from the app's start: home list, search, starred and blocked lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {
    /**
     * These two bodies double as search keys: find, await and tapRow match a TextView whose whole
     * text equals the string, so a row showing a shortened or changed snippet would not match.
     */
    static final String LUNCH = "Lunch at noon?";
    static final String OTP = "Your verification code is 482913";

    /** Boots as the default SMS app over two phone threads and returns Home once it lists them. */
    static Activity home() throws Exception {
        // The provider is installed and filled before the app gets the SMS role and starts, so
        // both rows already exist when Home first reads the phone's store.
        TelephonyProvider.install();
        // The two rows use different addresses and so form two threads; LUNCH is the only one
        // added with false as the last argument, and swipesAndTheMenu expects Home to show an
        // unread count of 1 before marking all read.
        TelephonyProvider.addSms("inbox", "+15550101", LUNCH, 1_700_000_000_000L, false);
        TelephonyProvider.addSms("inbox", "VM-MYBANK", OTP, 1_700_000_100_000L, true);
        AppStartTest.makeDefaultSmsApp();
        // The last screen tour(4) reached is taken as Home, whatever screens came before it.
        List<Activity> screens = AppStartTest.tour(4);
        Activity home = screens.get(screens.size() - 1);
        // Callers get Home only after LUNCH is on screen; if it never shows within await's five
        // seconds, Home is returned anyway and the caller's own asserts fail.
        await(home, LUNCH);
        return home;
    }

    /**
     * Boots over four phone threads whose message ids run ahead of their thread ids (thread 1 holds messages 1 and 2,
     * threads 2 to 4 hold messages 3, 4 and 5) and returns Home once it lists them.
     */
    static HomeActivity homeOfFourThreads() throws Exception {
        TelephonyProvider.install();
        // Rows are added in order, so message ids run 1 to 5 while the two +15550101 messages
        // share one thread; deleting that thread checks that this offset makes no other thread
        // lose rows.
        TelephonyProvider.addSms("inbox", "+15550101", "Are you free?", 1_700_000_000_000L, true);
        TelephonyProvider.addSms("inbox", "+15550101", LUNCH, 1_700_000_050_000L, true);
        TelephonyProvider.addSms("inbox", "+15550202", "Call me later", 1_700_000_060_000L, true);
        // This row sits in the sent box, so one of the four threads holds only an outgoing
        // message.
        TelephonyProvider.addSms("sent", "+15550303", "See you there", 1_700_000_070_000L, true);
        TelephonyProvider.addSms("inbox", "VM-MYBANK", OTP, 1_700_000_100_000L, true);
        AppStartTest.makeDefaultSmsApp();
        List<Activity> screens = AppStartTest.tour(4);
        HomeActivity home = (HomeActivity) screens.get(screens.size() - 1);
        await(home, LUNCH);
        return home;
    }

    /** Asserts that the app's database holds the phone's SMS ("thread|body", once each) and a conversation for each of its threads. */
    static void assertDatabaseHoldsThePhonesMessages() throws Exception {
        // Builds the expected rows from the phone's store as "thread|body", e.g. "1|Are you
        // free?", so the comparison goes by thread id and body and never by message id.
        List<String> phone = new java.util.ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse("content://sms"),
                new String[]{"thread_id", "body"}, null, null, null)) {
            while (c.moveToNext()) phone.add(c.getString(0) + "|" + c.getString(1));
        }
        // Java's string order matches the text order of ORDER BY r below for these ASCII values,
        // so both lists line up element by element.
        java.util.Collections.sort(phone);
        // The expected list itself is passed as the condition to wait for, so awaitRows is
        // satisfied only by the exact rows; a duplicate or missing message leaves the lists
        // unequal and the assertEquals fails.
        assertEquals(phone, DataSyncJobsTest.awaitRows("SELECT threadId || '|' || body AS r FROM messages_table ORDER BY r", phone::equals));
        // Thread ids are the part before the first '|'; since phone is sorted, distinct leaves
        // each id once in ascending order, e.g. [1, 2, 3, 4] for homeOfFourThreads.
        List<String> threads = phone.stream().map(r -> r.substring(0, r.indexOf('|'))).distinct().collect(java.util.stream.Collectors.toList());
        assertEquals(threads, DataSyncJobsTest.awaitRows("SELECT id FROM conversation_table ORDER BY id", threads::equals));
    }

    /** Runs the looper, with real time passing for the background work, until the screen shows the text. */
    static List<String> await(Activity activity, String text) throws Exception {
        // Texts are read once before looping, so text already on screen returns without any wait.
        List<String> texts = AppStartTest.texts(activity);
        // At most 50 rounds of 100 ms, about five seconds; on timeout the last texts are returned
        // without failing, so the caller's assert reports what was on screen.
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            // The real sleep gives threads outside the looper time to finish; idleFor then
            // advances the paused main looper's clock by the same 100 ms and runs what they
            // posted.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts = AppStartTest.texts(activity);
        }
        return texts;
    }

    /** Lets the background work settle and returns the screen's texts. */
    static List<String> settle(Activity activity) throws Exception {
        // A fixed ten rounds, about one second, for steps where text is expected to vanish, which
        // await cannot wait for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return AppStartTest.texts(activity);
    }

    /** Taps the row of a list (the child of a RecyclerView) that shows the text. */
    static void tapRow(View root, String text) {
        // The text must be on screen: a null from find makes the climb below throw.
        View view = find(root, text);
        // Climbs from the TextView to the list's direct child, the item view; it throws if no
        // RecyclerView is above the text.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        // performClick returns false when the item view has no click listener; the tap then goes
        // to its first child, for layouts that put the listener on an inner wrapper.
        if (!view.performClick() && view instanceof ViewGroup) {
            ((ViewGroup) view).getChildAt(0).performClick();
        }
    }

    /** Taps a view and opens the screen the app starts from it, as Android would. */
    static Activity open(Activity from, View tap) throws Exception {
        // The click is expected to call startActivity; Robolectric records the intent instead of
        // starting a screen, so awaitNext fetches it and the screen is built by hand below.
        tap.performClick();
        android.content.Intent next = AppStartTest.awaitNext(from);
        assertTrue("nothing opened", next != null);
        // The class named in the intent's component must be an Activity; setup() drives it through
        // create, start and resume with the same intent, so its extras reach it.
        Activity screen = org.robolectric.Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Gives the new screen's first background load time to land before the caller reads it.
        settle(screen);
        return screen;
    }

    /** Swipes the row that shows the text, as the list's ItemTouchHelper reports a finished swipe. */
    static void swipe(HomeActivity home, String text, int direction) {
        // Calls the list's swipe callback directly instead of dragging, so only the handling of a
        // finished swipe and its direction is exercised.
        RecyclerView list = home.binding.drawerContentBinding.recyclerView;
        home.categoryHelper.onSwiped(list.findContainingViewHolder(find(list, text)), direction);
    }

    /** Opens Home's overflow menu and taps one of its entries. */
    static void menu(HomeActivity home, int entry) {
        // The popup is fetched from the application's shadow right after the click, so the menu
        // must open synchronously and be the latest popup shown.
        home.binding.drawerContentBinding.ivMenu.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
    }

    /** One column of the phone's SMS rows of an address. */
    static List<String> sms(String address, String column) {
        List<String> values = new java.util.ArrayList<>();
        // Filters on address with a bound argument, and each value is read as a string, so a
        // numeric column such as read comes back as "1" or "0".
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse("content://sms"),
                new String[]{column}, "address = ?", new String[]{address}, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /**
     * Depth-first search in child order for the first TextView whose whole text equals text;
     * returns null when none does, which unread uses to tell that a row is missing.
     */
    static View find(View view, String text) {
        // contentEquals compares the characters of the CharSequence, so a styled or spanned text
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeListsThePhonesConversationsAndACategoryChipFiltersThem() throws Exception {
        Activity home = home();
        List<String> texts = AppStartTest.texts(home);
        assertTrue(texts.toString(), texts.contains(LUNCH) && texts.contains(OTP));

        // Category chips sit in their own RecyclerView; tapping the chip labelled OTP must leave
        // only the VM-MYBANK thread listed.
        tapRow(home.findViewById(R.id.rvCategory), "OTP");
        texts = settle(home);
        assertTrue(texts.toString(), texts.contains(OTP));
        assertFalse(texts.toString(), texts.contains(LUNCH));

        // The "All" chip must bring both threads back, so the filter does not stick.
        tapRow(home.findViewById(R.id.rvCategory), "All");
        texts = settle(home);
        assertTrue(texts.toString(), texts.contains(LUNCH) && texts.contains(OTP));
    }

    @Test
    public void swipesAndTheMenuArchiveRestoreMarkReadAndDelete() throws Exception {
        // commit() writes synchronously before Home starts; the steps below expect 1 on a right
        // swipe to archive and 2 on a left swipe to ask before deleting.
        RuntimeEnvironment.getApplication().getSharedPreferences("MessageAppPref", 0).edit()
                .putInt("swipeRight", 1).putInt("swipeLeft", 2).commit();
        HomeActivity home = (HomeActivity) home();

        // The "1" is the unread count of the LUNCH thread, the only seeded row added with false.
        assertTrue(AppStartTest.texts(home).contains("1"));
        menu(home, R.id.menu_mark_all_as_read);
        assertFalse(settle(home).contains("1"));
        // Mark-all-read must reach the phone's store too: the +15550101 row's read column becomes
        // "1".
        assertEquals(List.of("1"), sms("+15550101", "read"));

        // A right swipe archives OTP, so it leaves the inbox view.
        swipe(home, OTP, ItemTouchHelper.RIGHT);
        List<String> texts = settle(home);
        assertFalse(texts.toString(), texts.contains(OTP));
        // menu_archived switches the list to archived threads, where only OTP may appear.
        menu(home, R.id.menu_archived);
        texts = settle(home);
        assertTrue(texts.toString(), texts.contains(OTP));
        assertFalse(texts.toString(), texts.contains(LUNCH));
        // selectAll then unarchive moves every archived thread back; reopening the archive then
        // shows no OTP.
        menu(home, R.id.selectAll);
        menu(home, R.id.unarchive);
        menu(home, R.id.menu_archived);
        assertFalse(settle(home).contains(OTP));
        // await rather than settle, because the inbox must reload OTP, a text that appears instead
        // of vanishing.
        menu(home, R.id.menu_inbox);
        texts = await(home, OTP);
        assertTrue(texts.toString(), texts.contains(LUNCH) && texts.contains(OTP));

        // A left swipe asks for confirmation; the negative button must leave both the row and the
        // phone's SMS untouched.
        swipe(home, LUNCH, ItemTouchHelper.LEFT);
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(settle(home).contains(LUNCH));
        assertEquals(List.of(LUNCH), sms("+15550101", "body"));
        swipe(home, LUNCH, ItemTouchHelper.LEFT);
        // Confirming deletes the thread from the phone's store and from conversation_table,
        // leaving only OTP's snippet there, and shows the success toast.
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        texts = settle(home);
        assertFalse(texts.toString(), texts.contains(LUNCH));
        assertEquals(List.of(), sms("+15550101", "body"));
        assertEquals(List.of(OTP), DataSyncJobsTest.awaitRows("SELECT snippet FROM conversation_table", r -> r.size() == 1));
        assertEquals(home.getString(R.string.message_delete_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A thread deleted from the selection bar leaves the other threads and their messages in the app's database. */
    @Test
    public void deletingAThreadKeepsTheOtherThreadsInTheDatabase() throws Exception {
        // Four threads whose message ids run ahead of their thread ids, so deleting thread 1, with
        // two messages, would show any mix-up between the two kinds of id.
        HomeActivity home = homeOfFourThreads();
        // Long-pressing selects the LUNCH row and shows the selection bar, whose delete button
        // asks for confirmation.
        longPress(home, LUNCH);
        home.binding.drawerContentBinding.tvDeleteSelected.performClick();
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        List<String> texts = settle(home);
        assertFalse(texts.toString(), texts.contains(LUNCH));
        assertTrue(texts.toString(), texts.contains("Call me later") && texts.contains("See you there") && texts.contains(OTP));
        assertEquals(List.of(), sms("+15550101", "body"));
        // The app's database must still mirror the phone exactly: four messages over three threads
        // remain.
        assertDatabaseHoldsThePhonesMessages();
    }

    /** Presses a button of the dialog the app shows last. */
    static void answer(int button) {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void drawerRowsSwitchToTheArchiveAndOpenTheirScreens() throws Exception {
        // Only the right swipe is set, to archive, so OTP can be moved out of the inbox before the
        // drawer is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("MessageAppPref", 0).edit().putInt("swipeRight", 1).commit();
        HomeActivity home = (HomeActivity) home();
        swipe(home, OTP, ItemTouchHelper.RIGHT);
        settle(home);
        // The drawer's rows are read from contentBinding.list, while Home's conversation list is
        // under drawerContentBinding.
        RecyclerView drawer = home.binding.contentBinding.list;
        home.binding.drawerContentBinding.ivDrawer.performClick();
        settle(home);
        // After archiving, inbox and archive hold one thread each, so both rows' count label must
        // read "1".
        for (String title : new String[]{home.getString(R.string.drawer_inbox), home.getString(R.string.drawer_archived)}) {
            View row = find(drawer, title);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            assertEquals(title, "1", ((TextView) row.findViewById(R.id.tv_nav_menu_messages_count)).getText().toString());
        }
        // Tapping Archived switches Home's list in place, with no new screen; once OTP shows,
        // LUNCH must be gone.
        tapRow(drawer, home.getString(R.string.drawer_archived));
        List<String> texts = await(home, OTP);
        assertTrue(texts.toString(), texts.contains(OTP) && !texts.contains(LUNCH));
        tapRow(drawer, home.getString(R.string.drawer_inbox));
        texts = await(home, LUNCH);
        assertTrue(texts.toString(), texts.contains(LUNCH) && !texts.contains(OTP));

        // Each row is paired by index with the Activity class its tap must start; only the suffix
        // of the intent's class name is checked, and no screen is built.
        String[] rows = {home.getString(R.string.starred_messages), home.getString(R.string.blocked_conversations),
                home.getString(R.string.drawer_settings)};
        String[] screens = {"StarredActivity", "BlockingActivity", "SettingsActivity"};
        for (int i = 0; i < rows.length; i++) {
            tapRow(drawer, rows[i]);
            android.content.Intent next = AppStartTest.awaitNext(home);
            assertTrue(rows[i], next != null && next.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void searchFromHomeFindsMessagesAndListsRecentConversations() throws Exception {
        // Registers the fake contacts provider under the contacts authority and empties its PHONES
        // list, so only the contact added here is known.
        org.robolectric.Robolectric.setupContentProvider(DataSyncJobsTest.ContactsProvider.class, android.provider.ContactsContract.AUTHORITY);
        DataSyncJobsTest.ContactsProvider.PHONES.clear();
        // Anna Smith owns +15550101, LUNCH's sender, so search shows her name for that thread,
        // while VM-MYBANK has no contact and shows its address.
        DataSyncJobsTest.ContactsProvider.addPhone("lookup-anna", "Anna Smith", "+15550101");
        HomeActivity home = (HomeActivity) home();
        Activity search = open(home, home.binding.drawerContentBinding.ivSearch);
        List<String> texts = settle(search);
        // Before any query, the search screen lists recent conversations: both threads by their
        // display names.
        assertTrue(texts.toString(), texts.contains("Anna Smith") && texts.contains("VM-MYBANK"));

        ((TextView) search.findViewById(R.id.etSearch)).setText("noon");
        texts = await(search, "1 messages");
        assertTrue(texts.toString(), texts.contains("Anna Smith") && texts.contains("1 messages"));
        assertFalse(texts.toString(), texts.contains("VM-MYBANK"));

        ((TextView) search.findViewById(R.id.etSearch)).setText("anna");
        texts = await(search, "0 messages");
        assertTrue(texts.toString(), texts.contains("Anna Smith") && !texts.contains("VM-MYBANK"));
        // The opened thread must carry the query and the id that Home holds for the conversation
        // whose snippet is LUNCH.
        tapRow(search.findViewById(R.id.recyclerView1), "Anna Smith");
        android.content.Intent thread = AppStartTest.awaitNext(search);
        assertEquals("anna", thread.getStringExtra("query"));
        assertEquals(home.getConversationList().stream().filter(c -> LUNCH.equals(c.getSnippet())).findFirst().get().getId(),
                thread.getLongExtra("threadId", -1));
    }

    @Test
    public void blockFromHomeSilencesTheNumberUntilUnblocked() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = (HomeActivity) home();
        // An active subscription with id 1 is in place before the block action runs.
        shadowOf(app.getSystemService(android.telephony.SubscriptionManager.class)).setActiveSubscriptionInfos(
                org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        longPress(home, LUNCH);
        // Blocks the selected LUNCH thread; the selection bar must close and only OTP stay listed.
        menu(home, R.id.block);
        List<String> texts = settle(home);
        assertEquals(View.GONE, home.binding.drawerContentBinding.llSelection.getVisibility());
        assertTrue(texts.toString(), texts.contains(OTP));
        assertFalse(texts.toString(), texts.contains(LUNCH));

        // An SMS from the blocked number still reaches the phone's store, as awaited below, but
        // must post no notification and stay off Home.
        app.sendBroadcast(ReceiversJobsTest.smsIntent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", "Still there?"));
        ReceiversJobsTest.await(() -> sms("+15550101", "body").contains("Still there?"));
        // Lets the receiver's work finish first, so the empty notification list is a settled
        // result and not just an early read.
        ReceiversJobsTest.settle();
        assertEquals(List.of(), notifications());
        assertFalse(settle(home).contains("Still there?"));

        // The blocked list shows the blocked number and not the still-allowed VM-MYBANK sender.
        Activity blocked = open(home, home.binding.drawerContentBinding.ivBlocked);
        texts = await(blocked, "+15550101");
        assertTrue(texts.toString(), texts.contains("+15550101"));
        assertFalse(texts.toString(), texts.contains("VM-MYBANK"));
        View row = find(blocked.findViewById(R.id.rvBlocked), "+15550101");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A long press enters selection and shows the unblock icon; a plain click then only clears
        // the selection, and the null next activity shows it opened nothing.
        row.performLongClick();
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.ivUnblock).getVisibility());
        row.performClick();
        assertEquals(View.GONE, blocked.findViewById(R.id.ivUnblock).getVisibility());
        assertEquals(null, shadowOf(blocked).getNextStartedActivity());
        row.performLongClick();
        blocked.findViewById(R.id.ivUnblock).performClick();
        // settle runs before answer so the confirmation dialog is already shown when the latest
        // dialog is looked up.
        settle(blocked);
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        texts = settle(blocked);
        assertFalse(texts.toString(), texts.contains("+15550101"));

        // Once unblocked, the message that arrived while blocked shows on Home beside OTP.
        texts = await(home, "Still there?");
        assertTrue(texts.toString(), texts.contains("Still there?") && texts.contains(OTP));
        // A new SMS from the unblocked number now yields exactly one notification.
        app.sendBroadcast(ReceiversJobsTest.smsIntent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550101", "Hello again"));
        ReceiversJobsTest.await(() -> !notifications().isEmpty());
        assertEquals(1, notifications().size());
    }

    /** An SMS arrives as Android delivers it; waits until the phone's store has it. */
    static void receive(String from, String body) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(ReceiversJobsTest.smsIntent(
                android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION, from, body));
        // Waits only on the phone's store; whether the app has shown the message is left to the
        // caller.
        ReceiversJobsTest.await(() -> sms(from, "body").contains(body));
    }

    /** The unread count shown on the row of Home's list that shows the text, or null while no row shows it. */
    static String unread(HomeActivity home, String text) {
        View row = find(home.binding.drawerContentBinding.recyclerView, text);
        // null lets callers that poll with ReceiversJobsTest.await keep waiting until the row
        // appears.
        if (row == null) return null;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The label is returned as is: "2" for two unread messages, "" once the count is cleared.
        return ((TextView) row.findViewById(R.id.tvUnread)).getText().toString();
    }

    /** Home, open while SMS arrive, lists a new number's thread and an existing thread's new message. */
    @Test
    public void homeListsSmsThatArriveWhileItIsOpen() throws Exception {
        HomeActivity home = homeOfFourThreads();
        // The new number must become its own thread, and +15550202's new message must replace
        // "Call me later" as that row's snippet, so the old text leaves the screen.
        receive("+447700900123", "Hello from London");
        receive("+15550202", "Running late");
        List<String> texts = await(home, "Running late");
        assertTrue(texts.toString(), texts.contains("Hello from London") && texts.contains("Running late"));
        assertFalse(texts.toString(), texts.contains("Call me later"));
    }

    /** The notification's "mark read" clears the unread count of its thread's row. */
    @Test
    public void markReadFromTheNotificationClearsTheRowsCount() throws Exception {
        HomeActivity home = homeOfFourThreads();
        // The seeded +15550202 message was added with true, so these two arrivals give the row the
        // count "2".
        receive("+15550202", "Are you there?");
        receive("+15550202", "Hello?");
        ReceiversJobsTest.await(() -> "2".equals(unread(home, "Hello?")));
        assertEquals("2", unread(home, "Hello?"));
        // The first entry of notification_actions is the label searched for; the wait covers both
        // the notification being posted and its carrying that action.
        String markRead = home.getResources().getStringArray(R.array.notification_actions)[0];
        ReceiversJobsTest.await(() -> java.util.Arrays.stream(notifications().get(0).actions).anyMatch(a -> markRead.contentEquals(a.title)));
        for (android.app.Notification.Action action : notifications().get(0).actions) {
            // send() fires the action's PendingIntent, as tapping the notification button would.
            if (markRead.contentEquals(action.title)) action.actionIntent.send();
        }
        // The row stays listed; only its count must become the empty string.
        ReceiversJobsTest.await(() -> "".equals(unread(home, "Hello?")));
        assertEquals("", unread(home, "Hello?"));
    }

    static List<android.app.Notification> notifications() {
        // Every notification the app has posted, read through the NotificationManager shadow;
        // tests use it to expect none and to pick the first.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void starredListFromHomeShowsAStarredMessage() throws Exception {
        HomeActivity home = (HomeActivity) home();
        sms.app.messages.app.message.box.message.base_module.model.Conversation lunch = null;
        // LUNCH's conversation is found by snippet because the app assigns its id; a missing match
        // leaves null, and setThreadId below then throws.
        for (sms.app.messages.app.message.box.message.base_module.model.Conversation c : home.getConversationList()) {
            if (LUNCH.equals(c.getSnippet())) lunch = c;
        }
        sms.app.messages.app.message.box.message.base_module.model.Starred starred =
                new sms.app.messages.app.message.box.message.base_module.model.Starred();
        starred.setThreadId(lunch.getId());
        // LUNCH is the first row added in home(), so its message id is 1.
        starred.setContentId(1);
        starred.setAddress("+15550101");
        starred.setBody(LUNCH);
        starred.setType("sms");
        starred.setDate(1_700_000_000_000L);
        starred.setStarredTime(System.currentTimeMillis());
        // starMessage runs on its own thread, joined at once, so the write is finished before the
        // starred screen opens.
        Thread write = new Thread(() -> home.messageRepository.starMessage(starred));
        write.start();
        write.join();

        Activity list = open(home, home.binding.drawerContentBinding.ivStarred);
        List<String> texts = await(list, LUNCH);
        assertTrue(texts.toString(), texts.contains(LUNCH));
        assertFalse(texts.toString(), texts.contains(OTP));
        // Starts from the decor view, so the starred list's id is not needed to find the row.
        tapRow(list.getWindow().getDecorView(), LUNCH);
        android.content.Intent thread = AppStartTest.awaitNext(list);
        // The opened thread must carry LUNCH's conversation id and content id 1, so it can point
        // at the starred message.
        assertEquals(lunch.getId(), thread.getLongExtra("threadId", -1));
        assertEquals(1L, thread.getLongExtra("contentId", -1));
    }

    /** The snippets of Home's list rows, top to bottom. */
    static List<String> rows(HomeActivity home) {
        List<String> snippets = new java.util.ArrayList<>();
        // Read from the adapter's filtered list rather than from the views, so the order is
        // checked even for rows not laid out.
        for (sms.app.messages.app.message.box.message.base_module.model.Conversation c
                : home.conversationNewAdapter.getFilterConversationList()) snippets.add(c.getSnippet());
        return snippets;
    }

    /** Long-presses the row of Home's list that shows the text. */
    static void longPress(HomeActivity home, String text) {
        View row = find(home.binding.drawerContentBinding.recyclerView, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(row.performLongClick());
    }

    @Test
    public void longPressSelectsARowAndPinKeepsItOnTopUntilUnpinned() throws Exception {
        HomeActivity home = (HomeActivity) home();
        // Newest first: OTP (1_700_000_100_000) above LUNCH (1_700_000_000_000).
        assertEquals(List.of(OTP, LUNCH), rows(home));
        // Two long presses on the same row select and then deselect it, so the selection bar hides
        // again.
        longPress(home, LUNCH);
        longPress(home, LUNCH);
        assertEquals(View.GONE, home.binding.drawerContentBinding.llSelection.getVisibility());

        longPress(home, LUNCH);
        assertEquals(View.VISIBLE, home.binding.drawerContentBinding.llSelection.getVisibility());
        assertEquals("1", home.binding.drawerContentBinding.tvSelectedCount.getText().toString());
        home.binding.drawerContentBinding.tvPin.performClick();
        // Pinning sets pinned = 1 on LUNCH's conversation, so ORDER BY pinned DESC gives "1|Lunch
        // at noon?" first.
        assertEquals(List.of("1|" + LUNCH, "0|" + OTP), DataSyncJobsTest.awaitRows(
                "SELECT pinned, snippet FROM conversation_table ORDER BY pinned DESC", r -> r.contains("1|" + LUNCH)));
        settle(home);
        // Pinned, LUNCH sits above the newer OTP, the selection ends, and the top laid-out child
        // shows the pin icon.
        assertEquals(List.of(LUNCH, OTP), rows(home));
        assertEquals(View.GONE, home.binding.drawerContentBinding.llSelection.getVisibility());
        RecyclerView list = home.binding.drawerContentBinding.recyclerView;
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.pinned).getVisibility());

        longPress(home, LUNCH);
        home.binding.drawerContentBinding.tvUnpin.performClick();
        // Waits until no conversation is pinned; date order then puts OTP back on top.
        DataSyncJobsTest.awaitRows("SELECT pinned FROM conversation_table WHERE pinned = 1", List::isEmpty);
        settle(home);
        assertEquals(List.of(OTP, LUNCH), rows(home));
    }

    /** Another app took the SMS role meanwhile: Home's banner asks for it back; granted, the banner hides and the sync names a contact saved meanwhile. */
    @Test
    public void setAsDefaultBannerAsksForTheSmsRoleAndSyncsOnceGranted() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(DataSyncJobsTest.ContactsProvider.class, android.provider.ContactsContract.AUTHORITY);
        // PHONES starts empty, so the first sync finds no contact for +15550101.
        DataSyncJobsTest.ContactsProvider.PHONES.clear();
        HomeActivity home = (HomeActivity) home();
        android.app.role.RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(android.app.role.RoleManager.class);
        // Both the default SMS package and the held SMS role are taken away, as if another app now
        // held the role.
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.other.sms");
        shadowOf(roles).removeHeldRole(android.app.role.RoleManager.ROLE_SMS);
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming makes Home check the role again; after resume the banner must show.
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        View banner = home.binding.drawerContentBinding.defaultSmsBanner;
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        // The banner's tap must request the SMS role through the system role request.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.getAction());
        assertEquals(android.app.role.RoleManager.ROLE_SMS, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"));

        // The contact is saved and the role granted before the result arrives, so the sync after
        // RESULT_OK can name +15550101's thread Ann Lee.
        DataSyncJobsTest.ContactsProvider.addPhone("lookup-ann", "Ann Lee", "+15550101");
        AppStartTest.makeDefaultSmsApp();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, banner.getVisibility());
        // Exactly one conversation's recipients must name the newly saved contact.
        List<String> rows = DataSyncJobsTest.awaitRows("SELECT recipients FROM conversation_table WHERE recipients LIKE '%Ann Lee%'", r -> !r.isEmpty());
        assertEquals(1, rows.size());
    }
}
