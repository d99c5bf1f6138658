/*
 * Robolectric tests drive compose's gallery attachment through to an outgoing MMS, and a thread's
 * picture through to the gallery screen. sendImage fills in the text, feeds the picker a file
 * result and taps send. lastPdu reads the PDU the app wrote for the radio, and phone reads the
 * provider's tables. reportMms replays the radio's sent report for one message. tapThreadPicture
 * walks from Home to a thread's thumbnail. Each image file or part stream must exist before the
 * step that reads it.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/** Driven from the app's start: an image picked from the gallery in compose goes out as an MMS. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaJobsTest {
    @Before
    public void boot() {
        // The setup runs on a throwaway ConversationJobsTest instance, so only what it leaves in
        // the shared app and provider carries over.
        new ConversationJobsTest().boot();
    }

    /** Types the text, picks the image through compose's gallery card and sends; returns the picker's intent. */
    static Intent sendImage(ComposeActivity compose, File image, String text) {
        ((EditText) compose.findViewById(R.id.message)).setText(text);
        // The two clicks start the picker for a result; the shadow records that start instead of
        // launching anything.
        compose.findViewById(R.id.leftImage).performClick();
        compose.findViewById(R.id.cardThird).performClick();
        // This is the most recent started-for-result intent, which should be the gallery picker
        // opened just above.
        ShadowActivity.IntentForResult picker = shadowOf(compose).getNextStartedActivityForResult();
        // Answers with RESULT_OK and a file Uri, as a gallery app would, so compose attaches the
        // image.
        shadowOf(compose).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Send is tapped only after the result arrives, so the draft already holds the attachment.
        compose.findViewById(R.id.actionButton).performClick();
        return picker.intent;
    }

    /** A value of the phone's store, or null while it has no such row. */
    static String phone(String sql, String... args) {
        try (Cursor c = TelephonyProvider.db.rawQuery(sql, args)) {
            // Only column 0 of the first row is read; no rows gives null, which callers poll on.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The last MMS PDU handed to the radio, as text; empty before any. */
    static String lastPdu(ComposeActivity compose) {
        // Only subscription 1's manager is inspected, so sends on other subscriptions go unseen
        // here.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        if (sms.getLastSentMultimediaMessageParams() == null) return "";
        try {
            // The PDU file sits in the cache directory under the last path segment of the content
            // Uri. ISO-8859-1 maps each byte to one char, so ASCII such as "Look" or "JFIF" shows
            // up verbatim for contains().
            return new String(java.nio.file.Files.readAllBytes(new File(compose.getCacheDir(),
                    sms.getLastSentMultimediaMessageParams().getContentUri().getLastPathSegment()).toPath()),
                    java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            // A file that cannot be read counts as no send yet, so until() keeps polling.
            return "";
        }
    }

    /** The MMS's box once the radio's report (result) reached the app as Android sends it. */
    static String reportMms(ComposeActivity compose, String text, int result) throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        String box = "SELECT msg_box FROM mms WHERE _id = (SELECT mid FROM part WHERE text = ?)";
        // the last send's PDU holds this text: an earlier MMS's report is not sent in its place
        ConversationJobsTest.until(() -> phone(box, text) != null && lastPdu(compose).contains(text));
        // The sent intent is delivered as an ordered broadcast carrying the result code, so the
        // receiver reads the outcome the way it would from the radio.
        compose.sendOrderedBroadcast(shadowOf(sms.getLastSentMultimediaMessageParams().getSentIntent()).getSavedIntent(),
                null, null, null, result, null, null);
        // 4 is Telephony.Mms.MESSAGE_BOX_OUTBOX, so this waits until the report has moved the
        // message out of the outbox.
        ConversationJobsTest.until(() -> !"4".equals(phone(box, text)));
        return phone(box, text);
    }

    @Test
    public void galleryImageIsSentAsMms() throws Exception {
        // Seeds an inbox SMS from another number, so the phone already holds a thread besides the
        // new one.
        TelephonyProvider.addSms("inbox", "+15550003", "Earlier", 1_700_000_000_000L, true);
        ComposeActivity compose = (ComposeActivity) ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        File image = new File(compose.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The image is a 40×30 PNG, yet the checks below expect JPEG ("JFIF", image/jpeg), so
            // the app re-encodes it before sending.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = sendImage(compose, image, "Look");
        // Both the action and the MIME type are joined into one string, so a single assert checks
        // both.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", picker.getAction() + " " + picker.getType());
        ConversationJobsTest.until(() -> !lastPdu(compose).isEmpty());
        String sent = lastPdu(compose);
        // The raw PDU must carry the recipient digits, the body text and the JPEG marker.
        assertTrue(sent.contains("5551234") && sent.contains("Look") && sent.contains("JFIF"));
        try (Cursor c = TelephonyProvider.db.rawQuery("SELECT ct, text FROM part WHERE mid = (SELECT _id FROM mms WHERE thread_id = ?)"
                + " ORDER BY _id", new String[]{String.valueOf(compose.getIntent().getLongExtra("threadId", 0))})) {
            assertTrue(c.moveToNext());
            assertEquals("text/plain:Look", c.getString(0) + ":" + c.getString(1));
            assertTrue(c.moveToNext());
            assertEquals("image/jpeg", c.getString(0));
        }
        assertEquals(String.valueOf(android.provider.Telephony.Mms.MESSAGE_BOX_SENT), reportMms(compose, "Look", Activity.RESULT_OK));
        // This is the same compose screen reused. reportMms waits for a PDU holding "Look again",
        // so the first message's report is not replayed.
        sendImage(compose, image, "Look again");
        // A non-OK result code must land the message in the failed box.
        assertEquals(String.valueOf(android.provider.Telephony.Mms.MESSAGE_BOX_FAILED),
                reportMms(compose, "Look again", SmsManager.MMS_ERROR_UNSPECIFIED));
    }

    /** Two MMS go out before either report comes; the first's report, when it comes, marks the first as sent and not the second. */
    @Test
    public void reportOfAnEarlierMmsMarksThatMms() throws Exception {
        ComposeActivity compose = (ComposeActivity) ConversationJobsTest.start(ConversationJobsTest.pickTypedNumber("5551234"));
        File image = new File(compose.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Kept so the first message's sent intent can be captured before the second send replaces
        // the last params.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        String box = "SELECT msg_box FROM mms WHERE _id = (SELECT mid FROM part WHERE text = ?)";
        sendImage(compose, image, "Morning");
        ConversationJobsTest.until(() -> phone(box, "Morning") != null && lastPdu(compose).contains("Morning"));
        // This captures the first message's PendingIntent now, since sending "Evening" overwrites
        // what the shadow reports as last.
        android.app.PendingIntent first = sms.getLastSentMultimediaMessageParams().getSentIntent();
        sendImage(compose, image, "Evening");
        ConversationJobsTest.until(() -> phone(box, "Evening") != null && lastPdu(compose).contains("Evening"));
        // The first report arrives only after both messages are out, so the app must match it to
        // "Morning" and not to the latest send.
        compose.sendOrderedBroadcast(shadowOf(first).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
        ConversationJobsTest.until(() -> !"4".equals(phone(box, "Morning")));
        assertEquals(String.valueOf(android.provider.Telephony.Mms.MESSAGE_BOX_SENT), phone(box, "Morning"));
        // "Evening" has had no report yet, so it must still be in the outbox.
        assertEquals(String.valueOf(android.provider.Telephony.Mms.MESSAGE_BOX_OUTBOX), phone(box, "Evening"));
    }

    /** The first view of this type in the tree, or null. */
    static <T extends android.view.View> T first(android.view.View view, Class<T> type) {
        // The search is depth-first and pre-order: the view itself is checked before its children,
        // and the first match in child order wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // A leaf view of another type, or a tree with no match, gives null.
        return null;
    }

    /** From Home, opens the thread whose row shows this text and taps its picture; returns what that opens. */
    static Intent tapThreadPicture(String row) throws Exception {
        Activity home = ConversationJobsTest.home();
        HomeJobsTest.await(home, row);
        HomeJobsTest.tapRow(home.getWindow().getDecorView(), row);
        ComposeActivity compose = (ComposeActivity) ConversationJobsTest.start(ConversationJobsTest.next(home));
        android.view.View thumb = null;
        // Runs up to 50 settle rounds until the thread's list has bound a thumbnail.
        for (int i = 0; i < 50 && thumb == null; i++) {
            HomeJobsTest.settle(compose);
            thumb = compose.findViewById(R.id.iv_thumbnail);
        }
        while (!(thumb.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) thumb = (android.view.View) thumb.getParent();
        thumb.performClick();
        return ConversationJobsTest.next(compose);
    }

    /** A picture of a type with no known file extension is saved to Downloads under a name made from its type. */
    @Test
    public void pictureOfUnknownTypeIsSavedUnderAMadeName() throws Exception {
        // Six arbitrary bytes rather than a real image; the saved file is compared to them byte
        // for byte.
        byte[] scan = {7, 1, 4, 2, 9, 3};
        long mms = DataSyncJobsTest.addMms("+15550002222", "image/x-fax-scan", System.currentTimeMillis());
        // The part is named letter.fax, but the file is expected to start with "image_", so the
        // part's name is not what gets used.
        TelephonyProvider.db.execSQL("UPDATE part SET name = 'letter.fax' WHERE mid = ?", new Object[]{mms});
        String part;
        try (Cursor c = TelephonyProvider.db.rawQuery("SELECT _id FROM part WHERE mid = ?", new String[]{String.valueOf(mms)})) {
            c.moveToFirst();
            part = c.getString(0);
        }
        // Reads of this part's content Uri now return the scan bytes; this has to be registered
        // before the gallery loads the part.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://mms/part/" + part), () -> new java.io.ByteArrayInputStream(scan));
        MMSMediaActivity gallery = (MMSMediaActivity) ConversationJobsTest.start(tapThreadPicture("Photo"));
        ConversationJobsTest.until(() -> MMSMediaActivity.getMediaParts(gallery).size() == 1);
        // Menu item id 1 triggers the save that the checks below look for.
        assertTrue(shadowOf(gallery).clickMenuItem(1));
        File media = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "messages/Media");
        // Only non-empty "image_" files count, so a file still being written is not taken as done.
        java.io.FileFilter made = f -> f.getName().startsWith("image_") && f.length() > 0;
        // listFiles returns null until the Media directory exists.
        ConversationJobsTest.until(() -> media.listFiles(made) != null && media.listFiles(made).length == 1);
        assertArrayEquals(scan, java.nio.file.Files.readAllBytes(media.listFiles(made)[0].toPath()));
    }

    /** A synced MMS's picture, tapped in its thread, opens the gallery screen, which saves it to Downloads and plays the video beside it. */
    @Test
    public void threadImageOpensTheGalleryAndIsSaved() throws Exception {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        long mms = DataSyncJobsTest.addMms("+15550002222", "image/jpeg", System.currentTimeMillis());
        // Here the part's own name, beach.jpg, is expected as the saved file's name.
        TelephonyProvider.db.execSQL("UPDATE part SET name = 'beach.jpg' WHERE mid = ?", new Object[]{mms});
        android.content.ContentValues clip = new android.content.ContentValues();
        clip.put("ct", "video/mp4");
        clip.put("seq", 1);
        // A second part, video/mp4 with seq 1, is inserted through the provider. Its returned Uri
        // is what the player must end up holding.
        Uri video = RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://mms/" + mms + "/part"), clip);
        String part;
        // Picks the image part's id, which is the one whose stream is registered below.
        try (Cursor c = TelephonyProvider.db.rawQuery("SELECT _id FROM part WHERE ct = 'image/jpeg'", null)) {
            c.moveToFirst();
            part = c.getString(0);
        }
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://mms/part/" + part), () -> new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        Intent open = tapThreadPicture("Video");
        assertEquals(MMSMediaActivity.class.getName(), open.getComponent().getClassName());
        MMSMediaActivity gallery = (MMSMediaActivity) ConversationJobsTest.start(open);
        ConversationJobsTest.until(() -> MMSMediaActivity.getMediaParts(gallery).size() == 2);
        androidx.viewpager2.widget.ViewPager2 pager = MMSMediaActivity.getBinding(gallery).viewPager;
        // The pager opens on the image part first.
        assertEquals("beach.jpg", MMSMediaActivity.getMediaParts(gallery).get(pager.getCurrentItem()).getName());
        assertTrue(shadowOf(gallery).clickMenuItem(1));
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "messages/Media/beach.jpg");
        ConversationJobsTest.until(() -> saved.length() > 0);
        assertArrayEquals(jpeg.toByteArray(), java.nio.file.Files.readAllBytes(saved.toPath()));

        // Switches to the video page without animation.
        pager.setCurrentItem(1, false);
        pager.measure(0, 0);
        // ViewPager2 binds its page only once it has been measured and laid out; 720×1280 gives
        // the page a size.
        pager.layout(0, 0, 720, 1280);
        // Waits until a PlayerView exists in the pager and has a player attached.
        ConversationJobsTest.until(() -> first(pager, com.google.android.exoplayer2.ui.PlayerView.class) != null
                && first(pager, com.google.android.exoplayer2.ui.PlayerView.class).getPlayer() != null);
        com.google.android.exoplayer2.Player player = first(pager, com.google.android.exoplayer2.ui.PlayerView.class).getPlayer();
        // The player's current item must point at the video part's provider Uri.
        assertEquals(video, player.getCurrentMediaItem().localConfiguration.uri);
    }
}
