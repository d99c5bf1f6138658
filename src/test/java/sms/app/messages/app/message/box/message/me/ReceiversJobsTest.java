package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import androidx.core.app.NotificationCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.BubbleDismissAction;
import sms.app.messages.app.message.box.message.me.actions.SimStateEvent;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/** The jobs of the SMS/MMS receivers and their notifications, driven by the broadcasts Android sends. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversJobsTest {
    Application app;
    Activity home;

    @Before
    public void boot() throws Exception {
        TelephonyProvider.install();
        AppStartTest.makeDefaultSmsApp();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        ShadowSmsManager.setDefaultSmsSubscriptionId(1);
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        List<Activity> screens = AppStartTest.tour(4);
        home = screens.get(screens.size() - 1);
    }

    /** A GSM SMS-DELIVER PDU from an international number, its text in UCS-2. */
    static byte[] pdu(String from, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String digits = from.substring(1);
        out.write(0);
        out.write(0x04);
        out.write(digits.length());
        out.write(0x91);
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            out.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        out.write(0);
        out.write(0x08);
        out.writeBytes(new byte[]{0x62, 0x21, 0x41, 0x41, 0x02, 0x00, 0x00});
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(text.length);
        out.writeBytes(text);
        return out.toByteArray();
    }

    /** An MMS header address: value-length, address-present token, "+number/TYPE=PLMN". */
    static void address(ByteArrayOutputStream out, int header, String number) {
        byte[] text = (number + "/TYPE=PLMN").getBytes(StandardCharsets.US_ASCII);
        out.write(header);
        out.write(text.length + 2);
        out.write(0x80);
        out.writeBytes(text);
        out.write(0);
    }

    /** The WAP push of an M-Notification.ind that announces an MMS from [from] waiting at [location]. */
    static byte[] notificationInd(String from, String location) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x8C, (byte) 0x82, (byte) 0x98, 'T', '1', 0, (byte) 0x8D, (byte) 0x92});
        address(out, 0x89, from);
        out.writeBytes(new byte[]{(byte) 0x8A, (byte) 0x80, (byte) 0x8E, 0x02, 0x10, 0x00,
                (byte) 0x88, 0x05, (byte) 0x81, 0x03, 0x01, 0x51, (byte) 0x80, (byte) 0x83});
        out.writeBytes(location.getBytes(StandardCharsets.US_ASCII));
        out.write(0);
        return out.toByteArray();
    }

    /** The downloaded M-Retrieve.conf: one UTF-8 text/plain part. */
    static byte[] retrieveConf(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x8C, (byte) 0x84, (byte) 0x8D, (byte) 0x92, (byte) 0x85, 0x04, 0x65, 0x00, 0x00, 0x00});
        address(out, 0x89, from);
        out.writeBytes(new byte[]{(byte) 0x84, (byte) 0xA3, 0x01});
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        byte[] type = {0x03, (byte) 0x83, (byte) 0x81, (byte) 0xEA};
        out.write(type.length);
        out.write(body.length);
        out.writeBytes(type);
        out.writeBytes(body);
        return out.toByteArray();
    }

    static Intent smsIntent(String action, String from, String body) {
        return new Intent(action).putExtra("pdus", new Object[]{pdu(from, body)}).putExtra("format", "3gpp")
                .putExtra("subscription", 1);
    }

    /** Runs the main looper while the app's background work goes on, until [done] holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Lets posts that might still come arrive (about 2 s). */
    static void settle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 2_000;
        await(() -> System.currentTimeMillis() > deadline);
    }

    /** Runs a read of the app's Room database off the main thread, as Room demands. */
    static <T> T off(Callable<T> read) throws Exception {
        FutureTask<T> task = new FutureTask<>(read);
        new Thread(task).start();
        return task.get();
    }

    MessageRepo repo() {
        return (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(
                (SingletonComponentImpl) AdPreferences.getInjector(app)).get();
    }

    List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static int count(Uri uri, String where) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, where, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    /** The last text the app handed to any SmsManager, or null. */
    static ShadowSmsManager.TextMultipartParams lastSent() {
        for (SmsManager manager : new SmsManager[]{SmsManager.getDefault(), SmsManager.getSmsManagerForSubscriptionId(1),
                RuntimeEnvironment.getApplication().getSystemService(SmsManager.class)}) {
            ShadowSmsManager.TextMultipartParams params = shadowOf(manager).getLastSentMultipartTextMessageParams();
            if (params != null) return params;
        }
        return null;
    }

    /** The last MMS download the app asked any SmsManager for, or null. */
    static ShadowSmsManager.DownloadMultimediaMessageParams lastDownload() {
        for (SmsManager manager : new SmsManager[]{SmsManager.getDefault(), SmsManager.getSmsManagerForSubscriptionId(1),
                RuntimeEnvironment.getApplication().getSystemService(SmsManager.class)}) {
            ShadowSmsManager.DownloadMultimediaMessageParams params = shadowOf(manager).getLastDownloadedMultimediaMessageParams();
            if (params != null) return params;
        }
        return null;
    }

    /** Delivers a PendingIntent's broadcast the way the radio reports a result: ordered, with the result code. */
    void report(PendingIntent pending, int resultCode) {
        app.sendOrderedBroadcast(shadowOf(pending).getSavedIntent(), null, null, null, resultCode, null, null);
    }

    static String column(Uri uri, String column, String where) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, where, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : null;
        }
    }

    /** The notification's button for entry [index] of notification_actions (0 mark read, 2 reply), or null. */
    Notification.Action action(Notification notification, int index) {
        String label = app.getResources().getStringArray(R.array.notification_actions)[index];
        for (Notification.Action action : notification.actions) {
            if (label.contentEquals(action.title)) return action;
        }
        return null;
    }

    /**
     * Once Home's first sync has ended (its settings icon taps), an SMS arrives and its notification is posted;
     * the test then answers from the notification's reply action. A sync still running could store the new thread again
     * without its sender, read before the SMS came, and the reply would have no one to go to.
     */
    Notification.Action receiveAndReply(String reply) throws Exception {
        AdsPaywallJobsTest.awaitFirstSync(home);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Are you coming?"));
        await(() -> !notifications().isEmpty());
        Notification.Action action = action(notifications().get(0), 2);
        typeReply(action, reply);
        await(() -> lastSent() != null || reply.isBlank());
        return action;
    }

    /** Types the reply into the notification's reply action and sends it. */
    void typeReply(Notification.Action action, String reply) throws Exception {
        Intent typed = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence("body", reply);
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), typed, results);
        action.actionIntent.send(app, 0, typed);
    }

    /** With quick reply on (it needs the overlay grant), an arriving SMS pops the reply popup up over its thread. */
    @Test
    public void quickReplyPopsUpTheThreadOnReceive() throws Exception {
        app.getSharedPreferences("MessageAppPref", 0).edit().putBoolean("notification_quick_reply", true).commit();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Reply to me"));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity.class.getName(),
                popup.getComponent().getClassName());
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15551234567"), popup.getLongExtra("threadId", 0));
        Activity shown = Robolectric.buildActivity(
                sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity.class, popup).setup().get();
        assertTrue(HomeJobsTest.await(shown, "Reply to me").contains("Reply to me"));
    }

    /** An SMS's broadcast, ordered as Android sends it, ends only once the message is in the inbox. */
    @Test
    public void smsBroadcastEndsOnceTheMessageIsStored() throws Exception {
        int[] storedAtEnd = {-1};
        app.sendOrderedBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Keep me"), null,
                new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context context, Intent intent) {
                        storedAtEnd[0] = count(Telephony.Sms.Inbox.CONTENT_URI, "body = 'Keep me'");
                    }
                }, null, Activity.RESULT_OK, null, null);
        await(() -> storedAtEnd[0] >= 0);
        assertEquals(1, storedAtEnd[0]);
    }

    /**
     * An SMS that arrives is stored in the inbox and the app's DB, and posts a notification with a reply action
     * whose tap opens the conversation.
     */
    @Test
    public void receivedSmsIsStoredAndNotified() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Hello from the test"));
        await(() -> count(Telephony.Sms.Inbox.CONTENT_URI, null) > 0 && !notifications().isEmpty());
        assertEquals(1, count(Telephony.Sms.Inbox.CONTENT_URI, "body = 'Hello from the test'"));
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        List<Message> stored = off(() -> repo().getMessagesForThread(threadId, "Hello"));
        assertEquals(1, stored.size());
        Notification posted = notifications().get(0);
        assertEquals("Hello from the test", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("body", action(posted, 2).getRemoteInputs()[0].getResultKey());
        posted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get();
        Intent thread = AppStartTest.awaitNext(home);
        assertEquals(ComposeActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(threadId, thread.getLongExtra("threadId", 0));
    }

    /** The thread's notification settings, opened from its details, make the thread's channel, named after it. */
    @Test
    public void threadNotificationSettingsMakeItsNamedChannel() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Channel me"));
        await(() -> !notifications().isEmpty());
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        notifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = ConversationJobsTest.start(shadowOf(app).getNextStartedActivity());
        Activity compose = ConversationJobsTest.start(AppStartTest.awaitNext(home));
        compose.findViewById(R.id.toolbar).performClick();
        Activity info = ConversationJobsTest.start(ConversationJobsTest.next(compose));
        HomeJobsTest.await(info, "Archive");
        info.findViewById(R.id.tvNotifications).performClick();
        ConversationJobsTest.start(ConversationJobsTest.next(info));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> manager.getNotificationChannels().stream().anyMatch(c -> c.getId().equals("notifications_" + threadId)));
        String title = off(() -> repo().getConversationById(threadId).getTitle());
        assertTrue(title.contains("5551234567"));
        assertTrue(manager.getNotificationChannels().stream()
                .anyMatch(c -> c.getId().equals("notifications_" + threadId) && title.contentEquals(c.getName())));
    }

    /** The received SMS's notification carries the "mark read" button; its tap marks the thread read and clears it. */
    @Test
    public void markReadFromTheNotificationReadsTheThread() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Read me later"));
        await(() -> !notifications().isEmpty());
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        assertFalse(off(() -> repo().getMessagesForThread(threadId, "Read me")).get(0).getRead());
        assertEquals(1, count(Telephony.Sms.Inbox.CONTENT_URI, "read = 0"));
        action(notifications().get(0), 0).actionIntent.send();
        await(() -> notifications().isEmpty());
        settle();
        assertTrue(notifications().isEmpty());
        assertTrue(off(() -> repo().getMessagesForThread(threadId, "Read me")).get(0).getRead());
        assertEquals(0, count(Telephony.Sms.Inbox.CONTENT_URI, "read = 0"));
    }

    /** The message lines of a conversation-style notification. */
    static List<String> lines(Notification notification) {
        List<String> texts = new ArrayList<>();
        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
        if (style != null) style.getMessages().forEach(m -> texts.add(String.valueOf(m.getText())));
        return texts;
    }

    /** A second SMS in the thread updates its one notification, which then shows both messages in order. */
    @Test
    public void secondSmsJoinsTheThreadNotification() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "First line"));
        await(() -> !notifications().isEmpty());
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Second line"));
        await(() -> lines(notifications().get(0)).size() == 2);
        assertEquals(1, notifications().size());
        assertEquals(List.of("First line", "Second line"), lines(notifications().get(0)));
    }

    /** With previews set to hidden, the notification counts the new messages and shows no text. */
    @Test
    public void hiddenPreviewsShowOnlyACount() throws Exception {
        app.getSharedPreferences("MessageAppPref", 0).edit().putInt("notification_previews", 2).commit();
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Secret text"));
        List<String> count = List.of(app.getResources().getQuantityString(R.plurals.notification_new_messages, 1, 1));
        await(() -> !notifications().isEmpty() && count.equals(lines(notifications().get(0))));
        Notification posted = notifications().get(0);
        assertEquals(count, lines(posted));
        assertFalse(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Secret"));
        assertFalse(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)).contains("5551234567"));
    }

    /** An SMS arrives with the notification's buttons set to call, delete and copy OTP; returns its notification. */
    Notification receiveWithButtons(String body, int lastButton) throws Exception {
        app.getSharedPreferences("MessageAppPref", 0).edit().putInt("notificationAction1", 1)
                .putInt("notificationAction2", 3).putInt("notificationAction3", 4).commit();
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", body));
        await(() -> !notifications().isEmpty() && action(notifications().get(0), lastButton) != null);
        return notifications().get(0);
    }

    /** The "call" button dials the sender and clears the notification. */
    @Test
    public void callFromTheNotificationDialsTheSender() throws Exception {
        action(receiveWithButtons("Call me back", 3), 1).actionIntent.send();
        await(() -> notifications().isEmpty());
        Intent dial = shadowOf(app).getNextStartedActivity();
        while (dial != null && !"tel".equals(dial.getScheme())) dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:+15551234567", dial.getDataString());
        assertTrue(Intent.ACTION_DIAL.equals(dial.getAction()) || Intent.ACTION_CALL.equals(dial.getAction()));
        assertTrue(notifications().isEmpty());
    }

    /** The "delete" button deletes the message from the phone's store and the app's database. */
    @Test
    public void deleteFromTheNotificationRemovesTheMessage() throws Exception {
        Notification posted = receiveWithButtons("Delete me", 3);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        assertEquals(1, count(Telephony.Sms.CONTENT_URI, "body = 'Delete me'"));
        action(posted, 3).actionIntent.send();
        await(() -> count(Telephony.Sms.CONTENT_URI, "body = 'Delete me'") == 0);
        settle();
        assertEquals(0, count(Telephony.Sms.CONTENT_URI, "body = 'Delete me'"));
        assertTrue(off(() -> repo().getMessagesForThread(threadId, "Delete")).isEmpty());
        assertTrue(notifications().isEmpty());
    }

    /** "delete" on a thread's only message, among other threads, leaves the app's database holding what the phone holds. */
    @Test
    public void deleteFromTheNotificationRemovesOnlyThatThread() throws Exception {
        receiveWithButtons("First", 3);
        for (String[] sms : new String[][]{{"+15551234567", "Second"}, {"+15550202", "Third"}, {"+15550303", "Delete me"}}) {
            app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, sms[0], sms[1]));
            await(() -> count(Telephony.Sms.CONTENT_URI, "body = '" + sms[1] + "'") == 1);
        }
        await(() -> notifications().stream().anyMatch(n -> lines(n).contains("Delete me") && action(n, 3) != null));
        action(notifications().stream().filter(n -> lines(n).contains("Delete me")).findFirst().get(), 3).actionIntent.send();
        await(() -> count(Telephony.Sms.CONTENT_URI, "body = 'Delete me'") == 0);
        settle();
        assertEquals(3, count(Telephony.Sms.CONTENT_URI, null));
        HomeJobsTest.assertDatabaseHoldsThePhonesMessages();
    }

    /** An OTP message's notification offers "copy OTP", whose tap puts the code on the clipboard. */
    @Test
    public void copyOtpFromTheNotificationCopiesTheCode() throws Exception {
        Notification posted = receiveWithButtons("Your OTP is 482913 for login. Do not share it with anyone.", 4);
        action(posted, 4).actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("482913", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(notifications().isEmpty());
    }

    /** A message for the thread that is open is stored read and posts no notification. */
    @Test
    public void receivedSmsForOpenThreadIsNotNotified() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        ActiveConversationManager active = (ActiveConversationManager) SingletonComponentImpl.getActiveConversationManagerProvider(
                (SingletonComponentImpl) AdPreferences.getInjector(app)).get();
        active.setThreadId(threadId);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Seen at once"));
        await(() -> count(Telephony.Sms.Inbox.CONTENT_URI, null) > 0);
        settle();
        List<Message> stored = off(() -> repo().getMessagesForThread(threadId, "Seen"));
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getRead());
        for (Notification n : notifications()) {
            assertNotEquals("Seen at once", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
    }

    /** A message in a blocked conversation is still stored, but posts no notification. */
    @Test
    public void receivedSmsForBlockedThreadIsNotNotified() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "First"));
        await(() -> !notifications().isEmpty());
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        off(() -> {
            Conversation conversation = repo().getConversationByThreadId(threadId);
            conversation.setBlocked(true);
            repo().updateConversation(conversation);
            return null;
        });
        app.getSystemService(NotificationManager.class).cancelAll();
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Blocked one"));
        await(() -> count(Telephony.Sms.Inbox.CONTENT_URI, "body = 'Blocked one'") > 0);
        settle();
        assertEquals(1, off(() -> repo().getMessagesForThread(threadId, "Blocked")).size());
        for (Notification n : notifications()) {
            assertNotEquals("Blocked one", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
    }

    /**
     * With delayed sending set, a message written through "send to" waits for its alarm, and the
     * alarm's broadcast sends it.
     */
    @Test
    public void delayedMessageIsSentWhenItsAlarmFires() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.getSharedPreferences("MessageAppPref", 0).edit().putInt("sendDelay", 1).commit();
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15557654321")).putExtra("sms_body", "Later");
        ResolveInfo compose = app.getPackageManager().resolveActivity(new Intent(sendTo).setPackage(app.getPackageName()), 0);
        Activity screen = Robolectric.buildActivity(Class.forName(compose.activityInfo.name).asSubclass(Activity.class),
                sendTo.setClassName(app, compose.activityInfo.name)).setup().get();
        long tapped = System.currentTimeMillis();
        screen.findViewById(R.id.actionButton).performClick();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        assertNull(lastSent());
        assertEquals(1, count(Telephony.Sms.CONTENT_URI, "body = 'Later' AND type = 4"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= tapped + 3000);
        alarm.operation.send();
        await(() -> lastSent() != null);
        assertEquals("+15557654321", lastSent().getDestinationAddress());
        assertEquals(List.of("Later"), lastSent().getParts());
    }

    /** An MMS arrives as Android delivers it: the WAP push, the download the app asks for, the radio's report; waits until stored. */
    void receiveMms(String from, String location, String text) throws Exception {
        Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION).setType("application/vnd.wap.mms-message")
                .putExtra("data", notificationInd(from, location)).putExtra("subscription", 1);
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(new Intent(push).setPackage(app.getPackageName()), 0).get(0);
        app.sendBroadcast(push.setClassName(app, receiver.activityInfo.name), receiver.activityInfo.permission);
        await(() -> lastDownload() != null && location.equals(lastDownload().getLocationUrl()));
        ShadowSmsManager.DownloadMultimediaMessageParams download = lastDownload();
        assertEquals(location, download.getLocationUrl());
        Intent downloaded = shadowOf(download.getDownloadedIntent()).getSavedIntent();
        try (FileOutputStream out = new FileOutputStream(downloaded.getStringExtra("file_path"))) {
            out.write(retrieveConf(from, text));
        }
        report(download.getDownloadedIntent(), Activity.RESULT_OK);
        await(() -> count(Uri.parse("content://mms/part"), "text = '" + text + "'") > 0);
        assertEquals(1, count(Uri.parse("content://mms/part"), "text = '" + text + "'"));
    }

    /** An MMS announced by WAP push is downloaded through the SmsManager, stored and filed under its sender's thread. */
    @Test
    public void receivedMmsIsDownloadedAndFiled() throws Exception {
        receiveMms("+15551234567", "http://localhost/mms/1", "Picture later");
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        await(() -> {
            try {
                return !off(() -> repo().getMessagesForThread(threadId, "")).isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(1, off(() -> repo().getMessagesForThread(threadId, "")).size());
    }

    /** The notification posted for the thread, or null. */
    Notification notification(long threadId) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) threadId);
    }

    /**
     * An MMS in an SMS thread keeps it unread and adds its text to the thread's notification; one from a new
     * number makes its conversation, unread on Home, and posts its notification.
     */
    @Test
    public void receivedMmsKeepsItsThreadUnreadAndNotifies() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15557654321", "Other thread"));
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "First line"));
        await(() -> notifications().size() == 2);
        long known = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        // A second on: an MMS is dated in whole seconds, so one in the same second sorts before the SMS.
        Thread.sleep(1000);
        receiveMms("+15551234567", "http://localhost/mms/2", "Picture later");
        await(() -> lines(notification(known)).contains("Picture later"));
        assertEquals(List.of("First line", "Picture later"), lines(notification(known)));
        assertTrue(off(() -> repo().getConversationByThreadId(known)).getUnread());
        receiveMms("+15550001111", "http://localhost/mms/3", "New here");
        long fresh = Telephony.Threads.getOrCreateThreadId(app, "+15550001111");
        await(() -> notification(fresh) != null);
        assertEquals(List.of("New here"), lines(notification(fresh)));
        assertTrue(off(() -> repo().getConversationByThreadId(fresh)).getUnread());
        List<Activity> again = AppStartTest.tour(4);
        assertTrue(HomeJobsTest.await(again.get(again.size() - 1), "New here").contains("New here"));
    }

    /** The reply typed into the notification is sent to the sender, stored as an outgoing message, and clears the notification. */
    @Test
    public void notificationReplySendsToTheSender() throws Exception {
        receiveAndReply("On my way");
        await(() -> notifications().isEmpty());
        assertTrue(notifications().isEmpty());
        ShadowSmsManager.TextMultipartParams sent = lastSent();
        assertEquals("+15551234567", sent.getDestinationAddress());
        assertEquals(List.of("On my way"), sent.getParts());
        assertEquals(1, count(Telephony.Sms.CONTENT_URI, "body = 'On my way' AND type = 4"));
    }

    /**
     * With two SIMs, and two messages of another thread stored first, the reply from a thread's notification
     * goes out on the SIM that thread's message came in on.
     */
    @Test
    public void notificationReplyGoesOutOnTheSimTheMessageCameIn() throws Exception {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        AdsPaywallJobsTest.awaitFirstSync(home);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550001111", "First line"));
        await(() -> count(Telephony.Sms.Inbox.CONTENT_URI, null) == 1);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15550001111", "Second line"));
        await(() -> count(Telephony.Sms.Inbox.CONTENT_URI, null) == 2);
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Are you coming?")
                .putExtra("subscription", 2));
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15551234567");
        await(() -> notification(threadId) != null);
        typeReply(action(notification(threadId), 2), "On my way");
        await(() -> lastSent() != null || shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams();
        assertNotNull(sent);
        assertEquals("+15551234567", sent.getDestinationAddress());
        assertEquals(List.of("On my way"), sent.getParts());
        assertNull(lastSent());
        assertEquals(2, off(() -> repo().getMessagesForThread(threadId, "On my way")).get(0).getSubId());
    }

    /** A reply of only spaces typed into the notification is neither sent nor stored. */
    @Test
    public void blankNotificationReplySendsNothing() throws Exception {
        receiveAndReply("   ");
        settle();
        assertNull(lastSent());
        assertEquals(0, count(Telephony.Sms.CONTENT_URI, "type != 1"));
    }

    /** The radio's sent report moves the reply to the sent box; with delivery reports on, the delivery report marks it delivered. */
    @Test
    public void sentAndDeliveredReportsUpdateTheMessage() throws Exception {
        app.getSharedPreferences("MessageAppPref", 0).edit().putBoolean("message_delivery_confirmations", true).commit();
        receiveAndReply("On my way");
        report(lastSent().getSentIntents().get(0), Activity.RESULT_OK);
        await(() -> "2".equals(column(Telephony.Sms.CONTENT_URI, "type", "body = 'On my way'")));
        assertEquals("2", column(Telephony.Sms.CONTENT_URI, "type", "body = 'On my way'"));
        assertEquals("-1", column(Telephony.Sms.CONTENT_URI, "status", "body = 'On my way'"));
        report(lastSent().getDeliveryIntents().get(0), Activity.RESULT_OK);
        await(() -> "0".equals(column(Telephony.Sms.CONTENT_URI, "status", "body = 'On my way'")));
        assertEquals(Telephony.Sms.STATUS_COMPLETE + "", column(Telephony.Sms.CONTENT_URI, "status", "body = 'On my way'"));
    }

    /** An error report marks the message failed and posts a failure notification, which its tap clears. */
    @Test
    public void failedReportMarksMessageFailedAndNotifies() throws Exception {
        receiveAndReply("On my way");
        int before = notifications().size();
        report(lastSent().getSentIntents().get(0), SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        await(() -> "5".equals(column(Telephony.Sms.CONTENT_URI, "type", "body = 'On my way'")) && notifications().size() > before);
        assertEquals("5", column(Telephony.Sms.CONTENT_URI, "type", "body = 'On my way'"));
        String failedTitle = app.getString(R.string.notification_message_failed_title);
        Notification failed = notifications().stream()
                .filter(n -> failedTitle.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                .findFirst().orElse(null);
        assertNotNull(failed);
        failed.contentIntent.send();
        await(() -> !notifications().contains(failed));
        assertFalse(notifications().contains(failed));
    }

    /** The phone's "respond via message" reaches the headless service, which sends the text. */
    @Test
    public void respondViaMessageSendsWithoutAScreen() throws Exception {
        Intent respond = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:+15557654321"))
                .putExtra(Intent.EXTRA_TEXT, "Can't talk now").putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, 1);
        Intent resolved = new Intent(respond).setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(resolved, 0);
        Class<? extends Service> cls = Class.forName(service.serviceInfo.name).asSubclass(Service.class);
        Robolectric.buildService(cls, respond).create().startCommand(0, 1);
        await(() -> lastSent() != null);
        assertEquals("+15557654321", lastSent().getDestinationAddress());
        assertEquals(List.of("Can't talk now"), lastSent().getParts());
    }

    /** Once a call goes idle, a message the phone writes to the provider is taken into the app's database. */
    @Test
    public void callIdleTakesProviderMessageIntoTheApp() throws Exception {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        settle();
        TelephonyProvider.addSms("sent", "+15557654321", "Sorry, I missed your call", System.currentTimeMillis(), true);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15557654321");
        await(() -> {
            try {
                return !off(() -> repo().getMessagesForThread(threadId, "missed")).isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(1, off(() -> repo().getMessagesForThread(threadId, "missed")).size());
    }

    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onSim(SimStateEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onBubbleDismiss(BubbleDismissAction event) {
            events.add(event);
        }
    }

    /** Dismissing the conversation bubble of the notification tells the screens through BubbleDismissAction. */
    @Test
    public void bubbleDeleteIntentPostsDismissEvent() throws Exception {
        app.sendBroadcast(smsIntent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION, "+15551234567", "Bubble me"));
        await(() -> !notifications().isEmpty());
        Listener subscriber = new Listener();
        EventBus.getDefault().register(subscriber);
        notifications().get(0).getBubbleMetadata().getDeleteIntent().send();
        await(() -> !subscriber.events.isEmpty());
        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.events.size());
        assertTrue(subscriber.events.get(0) instanceof BubbleDismissAction);
    }

    /** SIM change: the SIM state broadcast becomes the app's SimStateEvent. */
    @Test
    public void simStateBroadcastPostsItsEvent() throws Exception {
        Listener subscriber = new Listener();
        EventBus.getDefault().register(subscriber);
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"));
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "IMSI"));
        settle();
        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.events.size());
    }
}
