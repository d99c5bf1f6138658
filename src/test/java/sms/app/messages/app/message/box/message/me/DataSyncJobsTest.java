/*
 * Tests the app's first sync from the phone's SMS, MMS and contacts providers into its own SQLite
 * database, along with the category chips on the home screen. Each test seeds the fake telephony
 * provider and, when needed, the stub ContactsProvider below. It then makes the app the default
 * SMS app, walks the start screens and polls the database with awaitRows until the background sync
 * has written the expected rows. ContactsProvider.PHONES is static, so every test that registers
 * the provider clears it first.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first sync of the phone's messages and contacts into the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncJobsTest {
    /** The phone's contacts as ContactsContract's phone rows (one row per number). */
    public static class ContactsProvider extends ContentProvider {
        /**
         * Static, so it outlives a single test and every provider instance reads the same phones.
         * Each row holds its values in the column order of the all array in query.
         */
        static final List<Object[]> PHONES = new ArrayList<>();

        static void addPhone(String lookup, String name, String number) {
            // Ids are one-based in insertion order, so the first phone added gets _id 1. The
            // values must stay aligned with the all array: type is mobile, label and photo are
            // null, and starred and the update time are 0.
            PHONES.add(new Object[]{(long) PHONES.size() + 1, lookup, name, number,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, null, null, 0, 0L, "com.google"});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Gives the position of each column's value within a PHONES row.
            String[] all = {"_id", "lookup", "display_name", "data1", "data2", "data3", "photo_uri", "starred",
                    "contact_last_updated_timestamp", "account_type_and_data_set"};
            // A null projection returns every column in this order.
            String[] columns = projection == null ? all : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            // Any other URI gets an empty cursor with the requested columns. Selection, arguments
            // and sort order are ignored, so a phone query always returns every phone.
            if (!uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return cursor;
            for (Object[] phone : PHONES) {
                Object[] row = new Object[columns.length];
                // A projection may name only columns from all, since each value is found by that
                // column's position there; for example, data1 takes index 3, the number.
                for (int i = 0; i < columns.length; i++) row[i] = phone[List.of(all).indexOf(columns[i])];
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Insert, delete and update change nothing, so the app can only read what the test put in
         * PHONES.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Puts a received MMS with one part of this type into the phone's provider, as Android stores it. */
    static long addMms(String address, String partType, long dateMillis) {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues mms = new ContentValues();
        // Takes the thread id for this single address, so the MMS shares a thread with any SMS
        // from the same address.
        mms.put("thread_id", Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), Set.of(address)));
        // MMS dates are stored in seconds, so 1,700,000,123,456 ms becomes 1,700,000,123.
        mms.put("date", dateMillis / 1000);
        mms.put("m_type", 132);
        mms.put("read", 0);
        // The new row's id builds the addr and part URIs below and is also returned, so callers
        // can add more parts.
        long id = ContentUris.parseId(resolver.insert(Uri.parse("content://mms/inbox"), mms));
        ContentValues addr = new ContentValues();
        addr.put("address", address);
        addr.put("type", 137);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), addr);
        ContentValues part = new ContentValues();
        // The part carries only a content type and no data; for image/jpeg the first test expects
        // the thread snippet "Photo".
        part.put("ct", partType);
        resolver.insert(Uri.parse("content://mms/" + id + "/part"), part);
        return id;
    }

    /** Rows of the app's database for sql, each as its columns joined by "|", once they pass done (or after 20 s). */
    static List<String> awaitRows(String sql, Predicate<List<String>> done) throws Exception {
        List<String> rows = new ArrayList<>();
        // Runs up to 200 rounds, about 24 s at most. done is first tested on the empty list, so a
        // predicate that accepts no rows returns at once without reading.
        for (int i = 0; i < 200 && !done.test(rows); i++) {
            // Runs the main looper's tasks due in the next 100 ms, and the real sleep gives
            // background threads time to write.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Cleared each round, so the result holds only the latest read.
            rows.clear();
            java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("MessageAppDb");
            // The database file appears only once the app creates it, so until then the loop just
            // retries.
            if (!file.exists()) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery(sql, null)) {
                while (c.moveToNext()) {
                    // String.valueOf and append turn a null column into the text "null", which is
                    // how an unmatched recipient reads later.
                    StringBuilder row = new StringBuilder(String.valueOf(c.getString(0)));
                    for (int k = 1; k < c.getColumnCount(); k++) row.append('|').append(c.getString(k));
                    rows.add(row.toString());
                }
            } catch (android.database.sqlite.SQLiteException notYet) {
                // A table that doesn't exist yet or a failed read counts as no rows for this
                // round.
                rows.clear();
            }
        }
        // Returns the last read even when done never passed, so the assertion messages show the
        // actual rows.
        return rows;
    }

    /** As the default SMS app, home's first sync stores the phone's threads with their categories, its messages and contacts. */
    @Test
    public void firstSyncStoresThreadsCategoriesMessagesAndContacts() throws Exception {
        TelephonyProvider.install();
        // Registering and clearing here keeps phones added by earlier tests out.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContactsProvider.PHONES.clear();
        // The number is stored with spaces and a dash, yet the SMS from +15550001111 must still
        // match it.
        ContactsProvider.addPhone("lookup-anna", "Anna Smith", "+1 555-000-1111");
        long now = System.currentTimeMillis();
        // Messages are 10 s apart, oldest first, which fixes the date order checked below.
        TelephonyProvider.addSms("inbox", "+15550001111", "Are we still on for dinner tonight?", now - 50000, true);
        TelephonyProvider.addSms("inbox", "VK-HDFCBK", "Your OTP is 482913 for login. Do not share it with anyone.", now - 40000, false);
        TelephonyProvider.addSms("inbox", "AX-ICICIB", "Rs 2,500.00 debited from your account XX1234 on 12-Dec. Avl bal Rs 10,000.", now - 30000, false);
        TelephonyProvider.addSms("inbox", "JM-SHOPIT", "Flat 50% off on all shoes! Use code SALE50. Offer valid till Sunday.", now - 20000, false);
        addMms("+15550002222", "image/jpeg", now - 10000);
        AppStartTest.makeDefaultSmsApp();
        // The last activity of the tour is used as the home screen.
        List<android.app.Activity> screens = AppStartTest.tour(4);

        // Also waits until three threads have a non-zero category, since rows may appear before
        // they are categorized.
        List<String> threads = awaitRows("SELECT messageCatType, messageCount, snippet, recipients, lastMessage FROM conversation_table ORDER BY id",
                r -> r.size() == 5 && r.stream().filter(row -> !row.startsWith("0|")).count() == 3);
        assertEquals(5, threads.size());
        // By these assertions and the chip loop, category 0 is personal, 1 transactions, 2 OTP and
        // 3 offers.
        assertTrue(threads.get(0), threads.get(0).startsWith("0|1|Are we still on for dinner tonight?|") && threads.get(0).contains("\"name\":\"Anna Smith\""));
        assertTrue(threads.get(1), threads.get(1).startsWith("2|1|Your OTP is 482913"));
        assertTrue(threads.get(2), threads.get(2).startsWith("1|1|Rs 2,500.00 debited"));
        assertTrue(threads.get(3), threads.get(3).startsWith("3|1|Flat 50% off"));
        assertTrue(threads.get(4), threads.get(4).startsWith("0|1|Photo|") && threads.get(4).contains("\"address\":\"+15550002222\""));
        // All five messages are in box 1, newest first, with the MMS on top.
        assertEquals(List.of("1|+15550002222|mms", "1|JM-SHOPIT|sms", "1|AX-ICICIB|sms", "1|VK-HDFCBK|sms", "1|+15550001111|sms"),
                awaitRows("SELECT boxId, address, type FROM messages_table ORDER BY date DESC", r -> r.size() == 5));
        assertTrue(awaitRows("SELECT parts FROM messages_table WHERE type = 'mms'", r -> r.size() == 1).get(0).contains("\"type\":\"image/jpeg\""));
        assertEquals(List.of("image/jpeg"), awaitRows("SELECT type FROM mms_part", r -> r.size() == 1));
        assertEquals(List.of("lookup-anna|Anna Smith"), awaitRows("SELECT lookupKey, name FROM contact_table", r -> r.size() == 1));
        List<String> recipients = awaitRows("SELECT address, contact FROM recipient_table ORDER BY id", r -> r.size() == 5);
        assertTrue(recipients.toString(), recipients.get(0).startsWith("+15550001111|") && recipients.get(0).contains("Anna Smith"));
        // A sender with no matching contact has a null contact.
        assertEquals("VK-HDFCBK|null", recipients.get(1));

        android.app.Activity home = screens.get(screens.size() - 1);
        // Snippets are ordered to pair with chips by index.
        String[] snippets = {"Are we still on for dinner tonight?", "Rs 2,500.00 debited from your account XX1234 on 12-Dec. Avl bal Rs 10,000.",
                "Your OTP is 482913 for login. Do not share it with anyone.", "Flat 50% off on all shoes! Use code SALE50. Offer valid till Sunday."};
        String[] chips = {"Personal", "Transactions", "OTP", "Offers"};
        for (int i = 0; i < chips.length; i++) {
            HomeJobsTest.tapRow(home.findViewById(R.id.rvCategory), chips[i]);
            List<String> texts = HomeJobsTest.await(home, snippets[i]);
            for (int k = 0; k < snippets.length; k++) {
                // Holds only when chip i shows snippet i and none of the other three.
                assertEquals(chips[i] + " " + texts, i == k, texts.contains(snippets[k]));
            }
        }
    }

    /** An MMS text that the phone keeps in a part file is synced whole, its line break too. */
    @Test
    public void syncedMmsTextKeepsItsLineBreaks() throws Exception {
        TelephonyProvider.install();
        // The MMS already has an image part; the text part added below is a second part with seq
        // 1.
        long mms = addMms("+15550004444", "image/jpeg", System.currentTimeMillis());
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("seq", 1);
        // The path only marks the text as kept in a file; its bytes come from the stream supplier
        // registered below.
        text.put("_data", "/data/user_de/0/com.android.providers.telephony/app_parts/PART_1700000000000");
        Uri part = RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://mms/" + mms + "/part"), text);
        // Opening the part URI through the resolver yields this text, including its real line
        // break.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(part,
                () -> new java.io.ByteArrayInputStream("Landed at 6\nMeet me at gate B".getBytes()));
        AppStartTest.makeDefaultSmsApp();
        AppStartTest.tour(4);
        assertEquals(List.of("Landed at 6\nMeet me at gate B"),
                awaitRows("SELECT snippet FROM conversation_table", r -> r.size() == 1 && r.get(0).startsWith("Landed")));
        // In the parts column the newline is stored escaped as backslash-n, hence the doubled
        // backslash.
        assertTrue(awaitRows("SELECT parts FROM messages_table", r -> r.size() == 1).get(0).contains("Landed at 6\\nMeet me at gate B"));
    }

    /** Contacts with two numbers each on the phone are stored with both, without their spaces, and name the thread of either. */
    @Test
    public void contactsWithTwoNumbersAreStoredWithBothAndNameTheirThread() throws Exception {
        TelephonyProvider.install();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContactsProvider.PHONES.clear();
        // Gives 300 contacts with two spaced numbers each, 600 phone rows; for i = 0 these are "+1
        // 555 100 1000" and "+1 555 200 1000".
        for (int i = 0; i < 300; i++) {
            ContactsProvider.addPhone("lookup-" + i, "Cara Diaz " + i, "+1 555 100 " + (1000 + i));
            ContactsProvider.addPhone("lookup-" + i, "Cara Diaz " + i, "+1 555 200 " + (1000 + i));
        }
        // Matches contact 0's first number once its spaces are removed.
        TelephonyProvider.addSms("inbox", "+15551001000", "Running late, start without me", System.currentTimeMillis(), true);
        AppStartTest.makeDefaultSmsApp();
        AppStartTest.tour(4);
        List<String> threads = awaitRows("SELECT recipients FROM conversation_table", r -> r.size() == 1 && r.get(0).contains("Cara Diaz"));
        assertTrue(threads.toString(), threads.get(0).contains("\"name\":\"Cara Diaz 0\""));
        // One row per lookup key, not per number.
        List<String> contacts = awaitRows("SELECT lookupKey, numbers FROM contact_table", r -> r.size() == 300);
        assertEquals(300, contacts.size());
        for (String contact : contacts) {
            // Reads i from a row such as "lookup-7|..." to rebuild that contact's numbers.
            int i = Integer.parseInt(contact.substring("lookup-".length(), contact.indexOf('|')));
            // Both numbers must appear without spaces, e.g. "+1 555 200 1007" as "+15552001007".
            assertTrue(contact, contact.contains("\"contactAddress\":\"+1555100" + (1000 + i) + "\"")
                    && contact.contains("\"contactAddress\":\"+1555200" + (1000 + i) + "\""));
        }
    }

    /** A contact saved on the phone after the first sync is matched to its stored thread. */
    @Test
    public void contactSavedLaterNamesItsStoredThread() throws Exception {
        TelephonyProvider.install();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContactsProvider.PHONES.clear();
        // No contacts exist at the first sync.
        TelephonyProvider.addSms("inbox", "+15550003333", "See you at the station", System.currentTimeMillis(), true);
        AppStartTest.makeDefaultSmsApp();
        AppStartTest.tour(4);
        String sql = "SELECT recipients FROM conversation_table";
        // The thread is stored before any contact matches it.
        assertEquals(1, awaitRows(sql, r -> r.size() == 1).size());

        // Added after the sync; the spaced number matches the sender +15550003333.
        ContactsProvider.addPhone("lookup-ben", "Ben Jones", "+1 555 000 3333");
        // Signals observers of the contacts URI; the test then expects the stored thread to gain
        // the name.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        List<String> rows = awaitRows(sql, r -> r.size() == 1 && r.get(0).contains("Ben Jones"));
        assertTrue(rows.toString(), rows.get(0).contains("\"name\":\"Ben Jones\""));
    }
}
