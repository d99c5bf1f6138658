/*
 * Stands in for the Android telephony provider under Robolectric, so tests can seed and read
 * messages through the app's own resolver calls. install builds the tables in the static db and
 * registers this class under the sms, mms and mms-sms authorities. query, insert, update and
 * delete each turn the uri into a table, filter and arguments with target, and run their SQL
 * through withColumns; the writes then rebuild thread rows with updateThreads and notify
 * observers. threadFor maps addresses to canonical ids and finds or creates the matching thread,
 * both for inserts without a thread and for threadID lookups. install must run before addSms or
 * any resolver call, and each install starts from empty tables.
 */
package sms.app.messages.app.message.box.message.me;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's telephony provider as the app reads and writes it, for tests: the "sms", "mms" and "mms-sms"
 * authorities backed by one in-memory SQLite database. Boxes (content://sms/inbox, /sent...) set and filter
 * the message type, threads are kept up to date from their messages as Android keeps them, and
 * content://mms-sms/threadID?recipient=... gives or creates a thread. A column the app names that a table
 * lacks is added on first use.
 */
public class TelephonyProvider extends ContentProvider {
    static SQLiteDatabase db;

    /** Registers the three authorities over an empty database. */
    public static void install() {
        // create(null) opens a new in-memory database, so rows from an earlier install go with the
        // old one.
        db = SQLiteDatabase.create(null);
        // type holds the box as its index in BOXES (inbox 1, sent 2...), and date is in
        // milliseconds.
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, person INTEGER,"
                + " date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, status INTEGER DEFAULT -1,"
                + " type INTEGER, subject TEXT, body TEXT, service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                + " error_code INTEGER DEFAULT 0, creator TEXT, seen INTEGER DEFAULT 0)");
        // date here is in seconds, which messagesView and updateThreads multiply by 1000 to
        // compare with sms dates; msg_box holds the box index as type does for sms.
        db.execSQL("CREATE TABLE mms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0,"
                + " msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT, sub_cs INTEGER, ct_t TEXT, m_type INTEGER,"
                + " m_size INTEGER, tr_id TEXT, st INTEGER, resp_st INTEGER, retr_st INTEGER, d_rpt INTEGER, rr INTEGER,"
                + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, seen INTEGER DEFAULT 0, text_only INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT, name TEXT,"
                + " chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, _data TEXT, text TEXT)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER, address TEXT,"
                + " type INTEGER, charset INTEGER)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
        // recipient_ids is the space-separated list of canonical_addresses ids that threadFor
        // matches; snippet stays null until updateThreads finds an sms for the thread, which
        // decides whether an emptied thread is deleted.
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0, message_count INTEGER DEFAULT 0,"
                + " recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0, read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0,"
                + " type INTEGER DEFAULT 0, error INTEGER DEFAULT 0, has_attachment INTEGER DEFAULT 0)");
        for (String authority : new String[]{"sms", "mms", "mms-sms"}) {
            // Robolectric builds a separate instance for each authority, so all shared state lives
            // in the static db.
            Robolectric.setupContentProvider(TelephonyProvider.class, authority);
        }
    }

    /** Puts a message into a box as the phone would have it ("inbox", "sent"...) and returns its id. */
    public static long addSms(String box, String address, String body, long date, boolean read) {
        // Goes through the resolver so insert sets type from the box, resolves thread_id from the
        // address and updates the thread. Example: addSms("inbox", "a", "hi", 1000, false) stores
        // type 1, read 0, seen 0. A box name not in BOXES still inserts, with type left null.
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", read ? 1 : 0);
        values.put("seen", read ? 1 : 0);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Uri.parse("content://sms/" + box), values));
    }

    static final String[] BOXES = {"all", "inbox", "sent", "draft", "outbox", "failed", "queued"};

    /** The table, the row filter and its arguments a uri stands for. */
    private static final class Target {
        String table;
        /**
         * Starts as the always-true "1" so and can append " AND ..." without checking for a first
         * clause.
         */
        String where = "1";
        List<String> args = new ArrayList<>();
        int box;

        /**
         * Each clause carries one placeholder and its argument is appended in the same order, so
         * args lines up with the ? marks by position.
         */
        void and(String clause, Object arg) {
            where += " AND " + clause;
            args.add(String.valueOf(arg));
        }
    }

    private static Target target(Uri uri) {
        Target t = new Target();
        List<String> seg = uri.getPathSegments();
        String authority = uri.getAuthority();
        if ("mms-sms".equals(authority)) {
            // An empty path counts as conversations, which without an id falls through to threads.
            String first = seg.isEmpty() ? "conversations" : seg.get(0);
            if (first.startsWith("canonical-address")) {
                t.table = "canonical_addresses";
                if (seg.size() > 1) t.and("_id = ?", seg.get(1));
            } else if (first.equals("conversations") && seg.size() > 1) {
                // The table is then a parenthesised subquery, which the callers recognise by its
                // leading "(".
                t.table = messagesView();
                t.and("thread_id = ?", seg.get(1));
            } else if (first.equals("complete-conversations")) {
                t.table = messagesView();
            } else {
                t.table = "threads";
            }
            return t;
        }
        t.table = authority;
        int i = 0;
        if ("mms".equals(authority) && !seg.isEmpty() && seg.get(0).equals("part")) {
            t.table = "part";
            i = 1;
        } else if (!seg.isEmpty() && box(seg.get(0)) >= 0) {
            t.box = box(seg.get(0));
            if (t.box > 0) t.and("sms".equals(authority) ? "type = ?" : "msg_box = ?", t.box);
            i = 1;
        }
        if (seg.size() > i) {
            t.and("_id = ?", seg.get(i));
            if (seg.size() > i + 1) {
                // A third segment names a child table and the filter restarts on the owner link
                // alone, dropping the box and _id clauses: addr keys on msg_id, every other name
                // on mid.
                t.table = seg.get(i + 1);
                t.where = "1";
                t.args.clear();
                t.and(t.table.equals("addr") ? "msg_id = ?" : "mid = ?", seg.get(i));
            }
        }
        return t;
    }

    private static int box(String name) {
        for (int i = 0; i < BOXES.length; i++) if (BOXES[i].equals(name)) return i;
        return -1;
    }

    /** SMS and MMS of every thread in one list, as content://mms-sms/complete-conversations gives them. */
    private static String messagesView() {
        // LinkedHashSet keeps sms columns first, then the mms-only ones, so both SELECTs list the
        // same columns in the same order, as UNION ALL needs; the lists are read afresh on each
        // call and so include columns withColumns added.
        Set<String> columns = new LinkedHashSet<>(columns("sms"));
        columns.addAll(columns("mms"));
        StringBuilder sms = new StringBuilder("SELECT 'sms' AS transport_type, date AS normalized_date");
        StringBuilder mms = new StringBuilder("SELECT 'mms' AS transport_type, date * 1000 AS normalized_date");
        for (String c : columns) {
            // A column the table lacks is selected as NULL so the two halves keep the same width.
            sms.append(", ").append(columns("sms").contains(c) ? c : "NULL AS " + c);
            mms.append(", ").append(columns("mms").contains(c) ? c : "NULL AS " + c);
        }
        return "(" + sms + " FROM sms UNION ALL " + mms + " FROM mms)";
    }

    private static List<String> columns(String table) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) names.add(c.getString(1));
        }
        return names;
    }

    /** Runs a statement, adding a column the app names that the table lacks (for views: to sms and mms), one
     * statement at a time as the app reads from several threads. */
    private static synchronized <T> T withColumns(String table, Supplier<T> statement) {
        // Each failure adds one column and retries; tries 0 to 20 may add a column, so the error
        // is thrown on the 22nd failure.
        for (int tries = 0; ; tries++) {
            try {
                return statement.get();
            } catch (SQLiteException e) {
                String msg = String.valueOf(e.getMessage());
                // "no such column: x" comes from reads, updates and deletes, "has no column named
                // x" from inserts; any other SQLiteException is rethrown at once.
                int at = msg.indexOf("no such column: ");
                int col = msg.indexOf("has no column named ");
                if (tries > 20 || (at < 0 && col < 0)) throw e;
                String name = at >= 0 ? msg.substring(at + 16) : msg.substring(col + 20);
                // 16 and 20 above are the prefix lengths; cutting at the first space or "(" turns
                // "foo (code 1)" into "foo".
                name = name.split("[\\s(]")[0];
                // For the merged view the column goes into both sms and mms so messagesView can
                // select it from either; it gets no declared type.
                for (String t : table.startsWith("(") ? new String[]{"sms", "mms"} : new String[]{table}) {
                    db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + name);
                }
            }
        }
    }

    /**
     * Example: the first call with "a b" adds canonical ids 1 and 2 and a thread with
     * recipient_ids "1 2"; a later "a b" returns that thread, but "b a" gives "2 1" and a new
     * thread, since order is kept.
     */
    static long threadFor(String recipients) {
        List<Long> ids = new ArrayList<>();
        for (String address : recipients.split(" ")) {
            long id;
            try (Cursor c = db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", new String[]{address})) {
                id = c.moveToFirst() ? c.getLong(0) : -1;
            }
            if (id < 0) {
                ContentValues v = new ContentValues();
                v.put("address", address);
                id = db.insert("canonical_addresses", null, v);
            }
            ids.add(id);
        }
        String recipientIds = android.text.TextUtils.join(" ", ids);
        try (Cursor c = db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", new String[]{recipientIds})) {
            if (c.moveToFirst()) return c.getLong(0);
        }
        ContentValues v = new ContentValues();
        v.put("recipient_ids", recipientIds);
        // A new thread has count 0 and a null snippet, so the delete in updateThreads passes over
        // it until it has held an sms.
        v.put("date", System.currentTimeMillis());
        return db.insert("threads", null, v);
    }

    /** Recomputes a thread's date, count, snippet and read state from its messages, as Android does. */
    static void updateThreads() {
        db.execSQL("UPDATE threads SET message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = threads._id)"
                + " + (SELECT COUNT(*) FROM mms WHERE thread_id = threads._id)");
        // Threads with messages get the newest date over sms and mms (mms seconds scaled to ms),
        // the body of the newest sms as snippet (null when the thread holds only mms), and read 1
        // when no sms in it is unread; mms read state is not consulted.
        db.execSQL("UPDATE threads SET date = (SELECT MAX(d) FROM (SELECT date AS d FROM sms WHERE thread_id = threads._id"
                + " UNION ALL SELECT date * 1000 FROM mms WHERE thread_id = threads._id)),"
                + " snippet = (SELECT body FROM sms WHERE thread_id = threads._id ORDER BY date DESC LIMIT 1),"
                + " read = (SELECT COUNT(*) = 0 FROM sms WHERE thread_id = threads._id AND read = 0)"
                + " WHERE message_count > 0");
        // Removes threads emptied after holding an sms; threads that never had one keep a null
        // snippet and stay.
        db.execSQL("DELETE FROM threads WHERE message_count = 0 AND snippet IS NOT NULL");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> seg = uri.getPathSegments();
        if ("mms-sms".equals(uri.getAuthority()) && !seg.isEmpty() && seg.get(0).equals("threadID")) {
            List<String> recipients = uri.getQueryParameters("recipient");
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{threadFor(android.text.TextUtils.join(" ", recipients))});
            return cursor;
        }
        Target t = target(uri);
        List<String> args = new ArrayList<>(t.args);
        String where = t.where;
        // The caller's selection is wrapped in parentheses so an OR in it cannot widen the uri's
        // own filter; its arguments follow the uri's, matching the placeholder order.
        if (selection != null && !selection.isEmpty()) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(List.of(selectionArgs));
        }
        String cols = projection == null ? "*" : android.text.TextUtils.join(", ", projection);
        String sql = "SELECT " + cols + " FROM " + t.table + " WHERE " + where
                + (sortOrder == null || sortOrder.isEmpty() ? "" : " ORDER BY " + sortOrder);
        Cursor cursor = withColumns(t.table, () -> {
            // For the merged view the SQL is rebuilt on each try, swapping the old subquery text
            // for a fresh messagesView so a column just added by withColumns is selected.
            Cursor c = db.rawQuery(sql.replace(t.table, t.table.startsWith("(") ? messagesView() : t.table),
                    args.toArray(new String[0]));
            // getCount makes the cursor run the query and fill its window here, inside
            // withColumns's lock and retry, rather than on the caller's first read.
            c.getCount();
            return c;
        });
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        ContentValues v = new ContentValues(values);
        if (t.table.equals("sms") || t.table.equals("mms")) {
            String boxColumn = t.table.equals("sms") ? "type" : "msg_box";
            if (t.box > 0 && !v.containsKey(boxColumn)) v.put(boxColumn, t.box);
            if (!v.containsKey("date")) v.put("date", System.currentTimeMillis());
            // A thread_id that is absent or not positive is looked up from address, so "a b" joins
            // the thread of both; without an address the thread_id is left as given.
            if (v.getAsLong("thread_id") == null || v.getAsLong("thread_id") <= 0) {
                String address = v.getAsString("address");
                if (address != null) v.put("thread_id", threadFor(address));
            }
        } else if (t.table.equals("part") || t.table.equals("addr")) {
            String owner = t.table.equals("part") ? "mid" : "msg_id";
            if (!t.args.isEmpty() && !v.containsKey(owner)) v.put(owner, t.args.get(0));
        }
        // insertOrThrow is needed because plain insert reports a missing column by returning -1
        // instead of throwing, and withColumns recovers only from the exception.
        long id = withColumns(t.table, () -> db.insertOrThrow(t.table, null, v));
        updateThreads();
        Uri row = ContentUris.withAppendedId(Uri.parse("content://" + uri.getAuthority() + "/"
                + (t.table.equals("part") ? "part" : t.table.equals(uri.getAuthority()) ? "" : t.table)).normalizeScheme(), id);
        notifyChange(uri);
        notifyChange(row);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = target(uri);
        // An update through the merged view changes sms rows only.
        String table = t.table.startsWith("(") ? "sms" : t.table;
        List<String> args = new ArrayList<>(t.args);
        String where = t.where;
        if (selection != null && !selection.isEmpty()) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(List.of(selectionArgs));
        }
        String w = where;
        int n = withColumns(table, () -> db.update(table, values, w, args.toArray(new String[0])));
        // Marking a thread read or unread is copied to its sms, because updateThreads below
        // recomputes threads.read from the sms and would otherwise undo it.
        if (table.equals("threads") && values.containsKey("read")) {
            // read is bound first since it fills the first ?; read 1 with args ["3"] binds [1,
            // "3"].
            db.execSQL("UPDATE sms SET read = ? WHERE thread_id IN (SELECT _id FROM threads WHERE " + w + ")",
                    prepend(values.getAsInteger("read"), args));
        }
        updateThreads();
        notifyChange(uri);
        return n;
    }

    private static Object[] prepend(Object first, List<String> rest) {
        List<Object> all = new ArrayList<>();
        all.add(first);
        all.addAll(rest);
        return all.toArray();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = target(uri);
        List<String> args = new ArrayList<>(t.args);
        String where = t.where;
        if (selection != null && !selection.isEmpty()) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(List.of(selectionArgs));
        }
        String w = where;
        int n;
        if (t.table.startsWith("(") || t.table.equals("threads")) {
            // For threads the filter chooses the threads, whose messages are deleted from both
            // tables before the thread rows; the count returned is of messages only.
            String threads = t.table.equals("threads") ? "SELECT _id FROM threads WHERE " + w : null;
            String[] a = args.toArray(new String[0]);
            n = threads != null
                    ? db.delete("sms", "thread_id IN (" + threads + ")", a) + db.delete("mms", "thread_id IN (" + threads + ")", a)
                    : withColumns("sms", () -> db.delete("sms", w, a)) + withColumns("mms", () -> db.delete("mms", w, a));
            if (threads != null) db.delete("threads", w, a);
        } else {
            n = withColumns(t.table, () -> db.delete(t.table, w, args.toArray(new String[0])));
        }
        updateThreads();
        notifyChange(uri);
        return n;
    }

    private void notifyChange(Uri uri) {
        // getContext is null until the provider is attached, and then no observer is told.
        if (getContext() != null) getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
