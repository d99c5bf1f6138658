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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P1 jobs: the first sync of the phone's messages and contacts into the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncJobsTest {
    /** The phone's contacts as ContactsContract's phone rows (one row per number). */
    public static class ContactsProvider extends ContentProvider {
        static final List<Object[]> PHONES = new ArrayList<>();

        static void addPhone(String lookup, String name, String number) {
            PHONES.add(new Object[]{(long) PHONES.size() + 1, lookup, name, number,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, null, null, 0, 0L, "com.google"});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] all = {"_id", "lookup", "display_name", "data1", "data2", "data3", "photo_uri", "starred",
                    "contact_last_updated_timestamp", "account_type_and_data_set"};
            String[] columns = projection == null ? all : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            if (!uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return cursor;
            for (Object[] phone : PHONES) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) row[i] = phone[List.of(all).indexOf(columns[i])];
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static long addMms(String address, String partType, long dateMillis) {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues mms = new ContentValues();
        mms.put("thread_id", Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), Set.of(address)));
        mms.put("date", dateMillis / 1000);
        mms.put("m_type", 132);
        mms.put("read", 0);
        long id = ContentUris.parseId(resolver.insert(Uri.parse("content://mms/inbox"), mms));
        ContentValues addr = new ContentValues();
        addr.put("address", address);
        addr.put("type", 137);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), addr);
        ContentValues part = new ContentValues();
        part.put("ct", partType);
        resolver.insert(Uri.parse("content://mms/" + id + "/part"), part);
        return id;
    }

    /** The conversation rows of the app's database (snippet to category, count, recipients, last message), once they pass done (or after 20 s). */
    static Map<String, String[]> awaitConversations(Predicate<Map<String, String[]>> done) throws Exception {
        Map<String, String[]> rows = new HashMap<>();
        for (int i = 0; i < 200 && !done.test(rows); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            rows.clear();
            java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("MessageAppDb");
            if (!file.exists()) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT snippet, messageCatType, messageCount, recipients, lastMessage FROM conversation_table", null)) {
                while (c.moveToNext()) {
                    rows.put(c.getString(0), new String[]{c.getString(1), c.getString(2), c.getString(3), c.getString(4)});
                }
            } catch (android.database.sqlite.SQLiteException notYet) {
                rows.clear();
            }
        }
        return rows;
    }

    /** Job 2: as the default SMS app, home's first sync stores each thread of the phone with its category and contact. */
    @Test
    public void firstSyncStoresTheThreadsWithTheirCategories() throws Exception {
        TelephonyProvider.install();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContactsProvider.addPhone("lookup-anna", "Anna Smith", "+1 555-000-1111");
        long now = System.currentTimeMillis();
        TelephonyProvider.addSms("inbox", "+15550001111", "Are we still on for dinner tonight?", now - 50000, true);
        TelephonyProvider.addSms("inbox", "VK-HDFCBK", "Your OTP is 482913 for login. Do not share it with anyone.", now - 40000, false);
        TelephonyProvider.addSms("inbox", "AX-ICICIB", "Rs 2,500.00 debited from your account XX1234 on 12-Dec. Avl bal Rs 10,000.", now - 30000, false);
        TelephonyProvider.addSms("inbox", "JM-SHOPIT", "Flat 50% off on all shoes! Use code SALE50. Offer valid till Sunday.", now - 20000, false);
        addMms("+15550002222", "image/jpeg", now - 10000);
        AppStartTest.makeDefaultSmsApp();
        AppStartTest.tour(4);

        String otp = "Your OTP is 482913 for login. Do not share it with anyone.";
        Map<String, String[]> rows = awaitConversations(
                r -> r.size() == 5 && r.values().stream().filter(row -> !"0".equals(row[0])).count() == 3);
        assertEquals(5, rows.size());
        String[] personal = rows.get("Are we still on for dinner tonight?");
        assertEquals("0", personal[0]);
        assertEquals("1", personal[1]);
        assertTrue(personal[2], personal[2].contains("\"name\":\"Anna Smith\""));
        assertEquals("2", rows.get(otp)[0]);
        assertEquals("1", rows.get("Rs 2,500.00 debited from your account XX1234 on 12-Dec. Avl bal Rs 10,000.")[0]);
        assertEquals("3", rows.get("Flat 50% off on all shoes! Use code SALE50. Offer valid till Sunday.")[0]);
        String[] mms = rows.get("Photo");
        assertEquals("1", mms[1]);
        assertTrue(mms[3], mms[3].contains("\"address\":\"+15550002222\""));
    }
}
