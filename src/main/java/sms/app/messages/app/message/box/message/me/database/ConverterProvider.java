/*
 * Hand-written Room DAO over the message database. Reads bind arguments by type into a pooled
 * RoomSQLiteQuery, walk the cursor and map each row with a static read method; observe wraps the
 * same read in a LiveData that Room's InvalidationTracker re-runs when a listed table changes.
 * Writes take one of four routes: execute compiles one-off SQL, runStatement reuses a shared
 * MessageQueries statement by index, insertAll inserts ContentValues with replace-on-conflict, and
 * the update adapters write whole entities. Every write commits its own transaction. List-valued
 * columns are stored as JSON text.
 */
package sms.app.messages.app.message.box.message.me.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;

/**
 * The message DAO of SmsDatabase: queries and writes for messages, MMS parts, conversations,
 * recipients, contacts, starred and scheduled messages. JSON columns go through JsonConverter;
 * the shared UPDATE statements come from MessageQueries and EntityUpsertAdapter.
 */
public final class ConverterProvider implements QueryMarker {
    /**
     * These are the tables whose changes re-run the matching observe query; observeContacts passes
     * its own array.
     */
    private static final String[] CONVERSATION_TABLES = {"conversation_table"};
    private static final String[] MESSAGE_TABLES = {"messages_table"};
    private static final String[] SCHEDULED_TABLES = {"schedule_message_table"};

    private final RoomDatabase database;
    /**
     * Handed out through getJsonConverter; the parsing in this class calls JsonConverter's static
     * methods instead.
     */
    private final JsonConverter jsonConverter = new JsonConverter();
    /**
     * The third argument picks the entity an adapter writes: 0 for contacts, 1 for conversations,
     * 2 for messages, as the handle calls below show.
     */
    private final EntityUpsertAdapter contactUpdateAdapter;
    private final EntityUpsertAdapter conversationUpdateAdapter;
    private final EntityUpsertAdapter messageUpdateAdapter;
    /**
     * Slot i holds the shared statement that MessageQueries builds for index i. Each runStatement
     * caller must pass its arguments in the order of that statement's placeholders, which is why
     * several callers reorder their parameters.
     */
    private final MessageQueries[] statements = new MessageQueries[22];

    public ConverterProvider(RoomDatabase database) {
        // Kept for transactions, statement compiling, query execution and invalidation tracking.
        this.database = database;
        this.contactUpdateAdapter = new EntityUpsertAdapter(this, database, 0);
        this.conversationUpdateAdapter = new EntityUpsertAdapter(this, database, 1);
        this.messageUpdateAdapter = new EntityUpsertAdapter(this, database, 2);
        // All 22 wrappers are created here, once per provider, so the wrapper at slot i is the one
        // built with index i.
        for (int i = 0; i < statements.length; i++) {
            statements[i] = new MessageQueries(database, i);
        }
    }

    /**
     * Static accessor, so code holding only a provider can reach its converter instance.
     */
    public static JsonConverter getJsonConverter(ConverterProvider provider) {
        return provider.jsonConverter;
    }

    /** Maps one cursor row to an entity. */
    private interface RowMapper<T> {
        T map(Cursor cursor);
    }

    // ---- generic helpers ----

    private static void bindArgs(RoomSQLiteQuery query, Object[] args) {
        // SQLite parameters are numbered from 1, so args[0] binds to ?1: {5L, "x"} becomes
        // bindLong(1, 5) then bindString(2, "x").
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                query.bindNull(index);
            } else if (arg instanceof String) {
                query.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // SQLite has no boolean type; true is stored as 1 and false as 0, which getBool
                // reads back as nonzero.
                query.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else if (arg instanceof Double || arg instanceof Float) {
                query.bindDouble(index, ((Number) arg).doubleValue());
            } else {
                // Every remaining argument must be a Number; anything else fails the cast with
                // ClassCastException.
                query.bindLong(index, ((Number) arg).longValue());
            }
        }
    }

    /**
     * Same type-directed binding for write statements, but with no real-number branch: each Number
     * is bound through longValue(), so 2.7 binds as 2.
     */
    private static void bindStatement(SupportSQLiteStatement statement, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                statement.bindLong(index, ((Number) arg).longValue());
            }
        }
    }

    /**
     * Returns an empty list, never null, when nothing matches; the finally block releases the
     * query and closes the cursor even if a mapper throws.
     */
    private <T> ArrayList<T> queryList(String sql, RowMapper<T> mapper, Object... args) {
        // Pooled by Room: acquire sizes the query for args.length parameters, and release at the
        // end returns it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bindArgs(query, args);
        database.assertNotSuspendingTransaction();
        // false reads the cursor directly instead of copying it first, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The row count sizes the list up front; moving past the last row ends the loop.
            ArrayList<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(mapper.map(cursor));
            }
            return result;
        } finally {
            cursor.close();
            // Once released, the query object belongs to Room's pool again and must not be used.
            query.release();
        }
    }

    /**
     * Runs the full query and keeps the first row, so callers that want one row add LIMIT 1 or
     * filter on an id; null means no row matched.
     */
    private <T> T queryFirst(String sql, RowMapper<T> mapper, Object... args) {
        ArrayList<T> list = queryList(sql, mapper, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> LiveData<List<T>> observe(String[] tables, String sql, RowMapper<T> mapper, Object... args) {
        // The lambda captures sql and args, so each re-run uses the arguments given at creation;
        // watching a different thread needs a new LiveData.
        Callable<List<T>> callable = () -> queryList(sql, mapper, args);
        // false means the callable does not run inside a transaction; Room runs it while the
        // LiveData is active and again after a change to any listed table.
        return database.getInvalidationTracker().createLiveData(tables, false, callable);
    }

    /** Runs one of the shared MessageQueries statements with the given arguments. */
    private int runStatement(int index, Object... args) {
        // The outer finally returns the statement to its shared slot even when executing or
        // committing throws.
        database.assertNotSuspendingTransaction();
        MessageQueries shared = statements[index];
        SupportSQLiteStatement statement = shared.acquire();
        bindStatement(statement, args);
        try {
            database.beginTransaction();
            try {
                // The changed-row count is returned, though every caller here ignores it.
                int changed = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                // The return sits inside the transaction's try, so endTransaction still runs after
                // it and commits.
                return changed;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /** Runs free SQL with bound arguments inside a transaction, so observers are told. */
    private void execute(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        // A new statement is compiled on each call, unlike the shared ones that runStatement
        // reuses.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        bindStatement(statement, args);
        // The transaction opens only after binding, so a failed bind leaves no transaction open.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All rows commit together or not at all: an exception from insert skips
     * setTransactionSuccessful, so endTransaction rolls back the rows written before it. An empty
     * list opens and commits an empty transaction.
     */
    private void insertAll(String table, List<ContentValues> rows) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Rows go straight to the writable SupportSQLiteDatabase, but still inside Room's
            // transaction.
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            for (ContentValues values : rows) {
                // CONFLICT_REPLACE deletes a row that clashes on a key and inserts the new one, so
                // this also works as a whole-row upsert.
                db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * count 3 gives "?,?,?"; count 0 gives NULL, so an IN (NULL) clause stays valid SQL and
     * matches no row, since a comparison with NULL is never true.
     */
    private static String placeholders(int count) {
        return count == 0 ? "NULL" : String.join(",", Collections.nCopies(count, "?"));
    }

    /**
     * Builds bind arguments with the leading values first and then each id as a long, matching SQL
     * whose leading placeholders come before the IN list. For example, longArgs([7, 9], true)
     * gives {true, 7L, 9L}.
     */
    private static Object[] longArgs(List<?> ids, Object... leading) {
        Object[] args = new Object[leading.length + ids.size()];
        System.arraycopy(leading, 0, args, 0, leading.length);
        // ids.get(i) may be any Number, so an Integer 7 becomes 7L; a non-Number fails the cast.
        for (int i = 0; i < ids.size(); i++) {
            args[leading.length + i] = ((Number) ids.get(i)).longValue();
        }
        return args;
    }

    // ---- row mapping ----

    private static String string(Cursor c, String column) {
        // Columns are found by name, so a query must select every column its mapper reads, or
        // getColumnIndexOrThrow throws. SQL NULL stays Java null here.
        int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getString(index);
    }

    private static String text(Cursor c, String column) {
        String value = string(c, column);
        // Used for fields the entities keep non-null: NULL becomes the empty string.
        return value == null ? "" : value;
    }

    private static long getLong(Cursor c, String column) {
        return c.getLong(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    private static int getInt(Cursor c, String column) {
        return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    private static boolean getBool(Cursor c, String column) {
        // Any nonzero integer counts as true, matching the 1 and 0 that booleans are written as.
        return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column)) != 0;
    }

    /**
     * One Gson instance is shared by every thread, which Gson supports. It writes compact JSON
     * without spaces, and getContactByAddress's search pattern relies on that.
     */
    private static final Gson GSON = new Gson();

    private static ArrayList<Long> jsonLongs(String json) {
        // NULL or empty text yields a new empty list; "[1,2]" yields [1L, 2L].
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // Longs; a JSON null parses to null and becomes an empty list below.
        ArrayList<Long> list = GSON.fromJson(json, new TypeToken<ArrayList<Long>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static ArrayList<String> jsonStrings(String json) {
        // Same rules as jsonLongs, for string lists such as scheduled addresses and attachment
        // names.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> list = GSON.fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @SuppressWarnings("unchecked")
    static Message readMessage(Cursor c) {
        // Reads one SELECT * row of messages_table. Text columns that are NULL become empty
        // strings, while numbers and flags come straight from the cursor.
        Message message = new Message();
        // id and contentId are separate columns, and the lookups below use one or the other, so
        // the two must not be mixed up.
        message.setId(getLong(c, "id"));
        message.setThreadId(getLong(c, "threadId"));
        message.setContentId(getLong(c, "contentId"));
        message.setAddress(text(c, "address"));
        message.setBoxId(getInt(c, "boxId"));
        message.setType(text(c, "type"));
        message.setDate(getLong(c, "date"));
        message.setDateSent(getLong(c, "dateSent"));
        message.setSeen(getBool(c, "seen"));
        message.setRead(getBool(c, "read"));
        message.setLocked(getBool(c, "locked"));
        message.setSubId(getInt(c, "subId"));
        message.setStarred(getBool(c, "starred"));
        message.setBody(text(c, "body"));
        message.setErrorCode(getInt(c, "errorCode"));
        message.setDeliveryStatus(getInt(c, "deliveryStatus"));
        message.setMmsDeliveryStatusString(text(c, "mmsDeliveryStatusString"));
        message.setReadReportString(text(c, "readReportString"));
        message.setErrorType(getInt(c, "errorType"));
        message.setMessageSize(getInt(c, "messageSize"));
        message.setMessageType(getInt(c, "messageType"));
        message.setMessageCatType(getInt(c, "messageCatType"));
        message.setMmsStatus(getInt(c, "mmsStatus"));
        message.setSubject(text(c, "subject"));
        message.setOtpCode(text(c, "otpCode"));
        String parts = text(c, "parts");
        // Empty parts text gives a fresh empty list without parsing; otherwise JsonConverter's
        // result is copied into a new ArrayList.
        message.setParts(parts.isEmpty() ? new ArrayList<>() : new ArrayList<MmsPart>(JsonConverter.parseMmsParts(parts)));
        message.setMessageLanguage(text(c, "messageLanguage"));
        return message;
    }

    @SuppressWarnings("unchecked")
    static Conversation readConversation(Cursor c) {
        // recipientsIds and lastMessage go through the nullable reader, so a NULL column reaches
        // jsonLongs and parseMessage as null. recipients goes through text, so a NULL arrives as
        // an empty string.
        Conversation conversation = new Conversation();
        conversation.setId(getLong(c, "id"));
        conversation.setArchived(getBool(c, "archived"));
        conversation.setBlocked(getBool(c, "blocked"));
        conversation.setPinned(getBool(c, "pinned"));
        conversation.setRecipientsIds(jsonLongs(string(c, "recipientsIds")));
        conversation.setRecipients(JsonConverter.parseRecipients(text(c, "recipients")));
        conversation.setDate(getLong(c, "date"));
        conversation.setSnippet(text(c, "snippet"));
        conversation.setUnReadMessageCount(getInt(c, "unReadMessageCount"));
        conversation.setRegExCheck(getBool(c, "regExCheck"));
        conversation.setLastMessage(JsonConverter.parseMessage(string(c, "lastMessage")));
        conversation.setUnread(getBool(c, "unread"));
        conversation.setDraft(text(c, "draft"));
        conversation.setMessageCatType(getInt(c, "messageCatType"));
        conversation.setMessageCount(getInt(c, "messageCount"));
        conversation.setOtpCode(text(c, "otpCode"));
        // blockReason is the one conversation text field left nullable.
        conversation.setBlockReason(string(c, "blockReason"));
        conversation.setName(text(c, "name"));
        conversation.setShortCode(getBool(c, "shortCode"));
        return conversation;
    }

    static MmsPart readPart(Cursor c) {
        // type becomes empty on NULL, while name, text and path stay null.
        return new MmsPart(getLong(c, "id"), getLong(c, "messageId"), text(c, "type"), getInt(c, "seq"),
                string(c, "name"), string(c, "text"), string(c, "path"));
    }

    static Recipient readRecipient(Cursor c) {
        // An empty or NULL contact column gives a recipient with no contact, which is how
        // insertContacts stores a recipient whose contact is null.
        String contact = text(c, "contact");
        return new Recipient(getLong(c, "id"), text(c, "address"),
                contact.isEmpty() ? null : JsonConverter.parseContact(contact), getLong(c, "lastUpdate"));
    }

    @SuppressWarnings("unchecked")
    static Contact readContact(Cursor c) {
        // numbers is parsed by JsonConverter but written by contactValues with plain Gson, so the
        // two formats have to agree.
        return new Contact(text(c, "lookupKey"), JsonConverter.parseNumbers(text(c, "numbers")), text(c, "name"),
                string(c, "photoUri"), getBool(c, "starred"), getLong(c, "lastUpdate"));
    }

    @SuppressWarnings("unchecked")
    static Starred readStarred(Cursor c) {
        Starred starred = new Starred();
        starred.setId(getLong(c, "id"));
        starred.setThreadId(getLong(c, "threadId"));
        starred.setContentId(getLong(c, "contentId"));
        starred.setAddress(text(c, "address"));
        // Recipient ids are a JSON array of longs written with Gson by starredValues.
        starred.setRecipientIds(jsonLongs(string(c, "recipientIds")));
        starred.setDate(getLong(c, "date"));
        starred.setStarredTime(getLong(c, "starredTime"));
        starred.setType(text(c, "type"));
        starred.setBody(text(c, "body"));
        starred.setSubject(text(c, "subject"));
        // A starred row carries its own copy of the message body and parts, with the parts as
        // JSON.
        String parts = text(c, "parts");
        starred.setParts(parts.isEmpty() ? new ArrayList<>() : new ArrayList<MmsPart>(JsonConverter.parseMmsParts(parts)));
        return starred;
    }

    static ScheduledMessage readScheduled(Cursor c) {
        ScheduledMessage message = new ScheduledMessage();
        message.setId(getLong(c, "id"));
        message.setDate(getLong(c, "date"));
        message.setSubId(getInt(c, "subId"));
        // The list columns of a scheduled message are JSON arrays that scheduledValues writes with
        // Gson.
        message.setRecipientsListIds(jsonLongs(string(c, "recipientsListIds")));
        message.setAddress(jsonStrings(string(c, "address")));
        message.setRecipientsNameList(jsonStrings(string(c, "recipientsNameList")));
        message.setName(text(c, "name"));
        message.setSendAsGroup(getBool(c, "sendAsGroup"));
        message.setBody(text(c, "body"));
        message.setAttachmentsList(jsonStrings(string(c, "attachmentsList")));
        message.setThreadId(getLong(c, "threadId"));
        return message;
    }

    // ---- entity to row ----

    static ContentValues messageValues(Message m, boolean withId) {
        // When withId is false, the id column is left out of the row; messageRows and saveMessage
        // pass false exactly when the id is 0.
        ContentValues v = new ContentValues();
        if (withId) {
            v.put("id", m.getId());
        }
        v.put("threadId", m.getThreadId());
        v.put("contentId", m.getContentId());
        v.put("address", m.getAddress());
        v.put("boxId", m.getBoxId());
        v.put("type", m.getType());
        v.put("date", m.getDate());
        v.put("dateSent", m.getDateSent());
        // Booleans go in as Boolean values, which SQLite stores as 1 or 0.
        v.put("seen", m.getSeen());
        v.put("read", m.getRead());
        v.put("locked", m.getLocked());
        v.put("subId", m.getSubId());
        v.put("starred", m.getStarred());
        v.put("body", m.getBody());
        v.put("errorCode", m.getErrorCode());
        v.put("deliveryStatus", m.getDeliveryStatus());
        v.put("mmsDeliveryStatusString", m.getMmsDeliveryStatusString());
        v.put("readReportString", m.getReadReportString());
        v.put("errorType", m.getErrorType());
        v.put("messageSize", m.getMessageSize());
        v.put("messageType", m.getMessageType());
        v.put("messageCatType", m.getMessageCatType());
        v.put("mmsStatus", m.getMmsStatus());
        v.put("subject", m.getSubject());
        v.put("otpCode", m.getOtpCode());
        // Parts are written as one JSON column; readMessage treats empty text as no parts.
        v.put("parts", JsonConverter.mmsPartsToJson(m.getParts()));
        v.put("messageLanguage", m.getMessageLanguage());
        return v;
    }

    static ContentValues conversationValues(Conversation c) {
        ContentValues v = new ContentValues();
        // The id is always written here, unlike message, starred and scheduled rows, where an id
        // of 0 is left out.
        v.put("id", c.getId());
        v.put("archived", c.getArchived());
        v.put("blocked", c.getBlocked());
        v.put("pinned", c.getPinned());
        // Recipient ids and the recipients themselves are each kept as JSON text in the row.
        v.put("recipientsIds", JsonConverter.recipientIdsToJson(c.getRecipientsIds()));
        v.put("recipients", JsonConverter.recipientsToJson(c.getRecipients()));
        v.put("date", c.getDate());
        v.put("snippet", c.getSnippet());
        v.put("unReadMessageCount", c.getUnReadMessageCount());
        v.put("regExCheck", c.getRegExCheck());
        // lastMessage is a whole message embedded as JSON, which parseMessage reads back.
        v.put("lastMessage", JsonConverter.messageToJson(c.getLastMessage()));
        v.put("unread", c.getUnread());
        v.put("draft", c.getDraft());
        v.put("messageCatType", c.getMessageCatType());
        v.put("messageCount", c.getMessageCount());
        v.put("otpCode", c.getOtpCode());
        v.put("blockReason", c.getBlockReason());
        v.put("name", c.getName());
        v.put("shortCode", c.getShortCode());
        return v;
    }

    static ContentValues partValues(MmsPart p) {
        ContentValues v = new ContentValues();
        v.put("id", p.getId());
        v.put("messageId", p.getMessageId());
        v.put("type", p.getType());
        v.put("seq", p.getSeq());
        v.put("name", p.getName());
        v.put("text", p.getText());
        v.put("path", p.getPath());
        return v;
    }

    static ContentValues contactValues(Contact c) {
        ContentValues v = new ContentValues();
        v.put("lookupKey", c.getLookupKey());
        // Serialized by Gson under its field names; getContactByAddress searches this JSON for a
        // "contactAddress" key.
        v.put("numbers", GSON.toJson(c.getNumbers()));
        v.put("name", c.getName());
        v.put("photoUri", c.getPhotoUri());
        v.put("starred", c.getStarred());
        v.put("lastUpdate", c.getLastUpdate());
        return v;
    }

    static ContentValues starredValues(Starred s) {
        ContentValues v = new ContentValues();
        // An id of 0 is treated as unset and left out of the row.
        if (s.getId() != 0L) {
            v.put("id", s.getId());
        }
        v.put("threadId", s.getThreadId());
        v.put("contentId", s.getContentId());
        v.put("address", s.getAddress());
        v.put("recipientIds", GSON.toJson(s.getRecipientIds()));
        v.put("date", s.getDate());
        v.put("starredTime", s.getStarredTime());
        v.put("type", s.getType());
        v.put("body", s.getBody());
        v.put("subject", s.getSubject());
        v.put("parts", JsonConverter.mmsPartsToJson(s.getParts()));
        return v;
    }

    static ContentValues scheduledValues(ScheduledMessage s) {
        ContentValues v = new ContentValues();
        if (s.getId() != 0L) {
            v.put("id", s.getId());
        }
        v.put("date", s.getDate());
        v.put("subId", s.getSubId());
        v.put("recipientsListIds", GSON.toJson(s.getRecipientsListIds()));
        // Addresses are a JSON string array here, unlike the single address of a message.
        v.put("address", GSON.toJson(s.getAddress()));
        v.put("recipientsNameList", GSON.toJson(s.getRecipientsNameList()));
        v.put("name", s.getName());
        v.put("sendAsGroup", s.getSendAsGroup());
        v.put("body", s.getBody());
        v.put("attachmentsList", GSON.toJson(s.getAttachmentsList()));
        v.put("threadId", s.getThreadId());
        return v;
    }

    /**
     * Applies the id rule per message: id 0 leaves the id column out, while id 42 writes id 42.
     */
    private static List<ContentValues> messageRows(List<?> messages) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (Object o : messages) {
            Message m = (Message) o;
            rows.add(messageValues(m, m.getId() != 0L));
        }
        return rows;
    }

    // ---- messages ----

    public final ArrayList<Message> getAllMessages() {
        return queryList("SELECT * FROM messages_table ORDER BY date ASC", ConverterProvider::readMessage);
    }

    /**
     * Same query as getMessagesByThread; only the parameter type differs, and the int is widened
     * to a long when bound.
     */
    public final ArrayList<Message> queryMessages(int threadId) {
        return queryList("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date ASC", ConverterProvider::readMessage, threadId);
    }

    public final ArrayList<Message> getMessagesByThread(long threadId) {
        return queryList("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date ASC", ConverterProvider::readMessage, threadId);
    }

    /** Up to pageSize messages of a thread, oldest first, skipping the first offset ones. */
    public final ArrayList<Message> getMessagesPage(long threadId, int offset, int pageSize) {
        // Arguments go pageSize, then offset, to match LIMIT ? OFFSET ?. Offset 40 with pageSize
        // 20 returns the 41st to 60th oldest messages.
        return queryList("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date ASC LIMIT ? OFFSET ?", ConverterProvider::readMessage, threadId, pageSize, offset);
    }

    public final ArrayList<Message> getMessagesForThread(long threadId) {
        return getMessagesByThread(threadId);
    }

    public final ArrayList<Message> getMessagesByDate(long threadId) {
        return queryList("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC", ConverterProvider::readMessage, threadId);
    }

    public final ArrayList<Message> getMessagesOfType(int boxId, long threadId) {
        return queryList("SELECT * FROM messages_table WHERE boxId = ? AND threadId = ? ORDER BY date ASC", ConverterProvider::readMessage, boxId, threadId);
    }

    /**
     * The messages auto-delete removes: unlocked and dated before currentTime - age (its callers
     * pass the time now and the age in milliseconds, as to getMessagesOlderThan).
     */
    public final ArrayList<Message> getMessagesBetween(long currentTime, long age) {
        // The cutoff is computed here: currentTime 10_000 and age 3_000 select unlocked messages
        // dated before 7_000. Locked messages are never returned.
        return queryList("SELECT * FROM messages_table WHERE date < ? AND locked = 0 ORDER BY date ASC", ConverterProvider::readMessage, currentTime - age);
    }

    /** At most 200 messages dated before currentTime - age; callers repeat until fewer come back. */
    public final ArrayList<Message> getMessagesOlderThan(long currentTime, long age) {
        // With no ORDER BY, which 200 of the matching rows come back is up to SQLite.
        return queryList("SELECT * FROM messages_table WHERE date < ? AND locked = 0 LIMIT 200", ConverterProvider::readMessage, currentTime - age);
    }

    public final ArrayList<Message> searchMessages(long threadId, String query) {
        // The query is bound as a value, so it cannot change the SQL, but % and _ inside it still
        // act as LIKE wildcards. SQLite's LIKE ignores ASCII case, so "ab" matches "xABy".
        return queryList("SELECT * FROM messages_table WHERE threadId = ? AND body LIKE '%' || ? || '%' ORDER BY date DESC", ConverterProvider::readMessage, threadId, query);
    }

    /** Messages of any thread whose body contains the query, newest first. */
    public final ArrayList<Message> searchAllMessages(String query) {
        return queryList("SELECT * FROM messages_table WHERE body LIKE '%' || ? || '%' ORDER BY date DESC", ConverterProvider::readMessage, query);
    }

    public final ArrayList<Message> getUnreadMessages() {
        return queryList("SELECT * FROM messages_table WHERE read = 0 ORDER BY date ASC", ConverterProvider::readMessage);
    }

    public final ArrayList<Message> getMessagesByIds(List<?> ids) {
        // An empty id list becomes IN (NULL) and returns an empty list.
        return queryList("SELECT * FROM messages_table WHERE id IN (" + placeholders(ids.size()) + ")", ConverterProvider::readMessage, longArgs(ids));
    }

    public final int getMessageCount() {
        // COUNT(*) always yields one row; the null check only covers queryFirst's contract.
        Integer count = queryFirst("SELECT COUNT(*) FROM messages_table", c -> c.getInt(0));
        return count == null ? 0 : count;
    }

    public final Message getMessageById(long id) {
        return queryFirst("SELECT * FROM messages_table WHERE id = ?", ConverterProvider::readMessage, id);
    }

    public final Message findMessage(long id) {
        return getMessageById(id);
    }

    public final Message getMessage(long contentId) {
        // Looks up by contentId, not row id; findMessage is the row-id form.
        return getMessageByContentId(contentId);
    }

    public final Message getMessageByContentId(long contentId) {
        return queryFirst("SELECT * FROM messages_table WHERE contentId = ?", ConverterProvider::readMessage, contentId);
    }

    public final Long getMessageIdByContentId(long contentId) {
        // Boxed, so a missing message gives null rather than 0.
        return queryFirst("SELECT id FROM messages_table WHERE contentId = ?", c -> c.getLong(0), contentId);
    }

    public final long getMessageIdByAddress(String address) {
        // Returns the newest message to exactly this address, or 0 when there is none, so a
        // missing address cannot be told apart from id 0.
        Long id = queryFirst("SELECT id FROM messages_table WHERE address = ? ORDER BY date DESC LIMIT 1", c -> c.getLong(0), address);
        return id == null ? 0L : id;
    }

    public final long getThreadIdByAddress(String address) {
        // Same lookup, but it returns the thread of the newest message to the address, or 0 when
        // there is none.
        Long id = queryFirst("SELECT threadId FROM messages_table WHERE address = ? ORDER BY date DESC LIMIT 1", c -> c.getLong(0), address);
        return id == null ? 0L : id;
    }

    public final Message getLatestMessage(long threadId) {
        return queryFirst("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1", ConverterProvider::readMessage, threadId);
    }

    public final String getMessageBody(long contentId) {
        // null when no message has this contentId.
        return queryFirst("SELECT body FROM messages_table WHERE contentId = ?", c -> c.getString(0), contentId);
    }

    public final String getMessageAddress(long contentId) {
        return queryFirst("SELECT address FROM messages_table WHERE contentId = ?", c -> c.getString(0), contentId);
    }

    public final LiveData<List<Message>> observeThread(long threadId) {
        // Re-queried whenever messages_table changes, filtered to this one thread.
        return observe(MESSAGE_TABLES, "SELECT * FROM messages_table WHERE threadId = ? ORDER BY date ASC", ConverterProvider::readMessage, threadId);
    }

    public final void insertMessages(List<?> messages) {
        // All rows go through one insertAll, so one failing row rolls back the whole list.
        insertAll("messages_table", messageRows(messages));
    }

    /** Stores the messages read by a sync batch. */
    public final void markPhoneNumbersBlocked(List<?> messages) {
        insertMessages(messages);
    }

    public final void saveMessage(Message message) {
        // Single-row insertAll with the same id-0 rule as insertMessages.
        insertAll("messages_table", Collections.singletonList(messageValues(message, message.getId() != 0L)));
    }

    public final void updateMessage(Message message) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter's write runs inside this transaction, and Room checks for table changes
            // when the transaction ends.
            messageUpdateAdapter.handle(message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void updateMessages(List<?> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All messages are written in one transaction, and a failure on any of them rolls back
            // the whole list.
            messageUpdateAdapter.handleMultiple(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteMessage(long contentId) {
        // Deletes by contentId; deleteMessagesByIds deletes by row id instead.
        execute("DELETE FROM messages_table WHERE contentId = ?", contentId);
    }

    public final void deleteMessages(List<?> messages) {
        // Collects row ids, not contentIds, as Longs for deleteMessagesByIds; an empty input
        // deletes nothing through IN (NULL).
        ArrayList<Long> ids = new ArrayList<>();
        for (Object o : messages) {
            ids.add(((Message) o).getId());
        }
        deleteMessagesByIds(ids);
    }

    public final void deleteMessageBatch(List<?> messages) {
        deleteMessages(messages);
    }

    /** Deletes the stored messages with these ids (the app's own row ids, not provider ids). */
    public final void deleteMessagesByIds(List<?> ids) {
        execute("DELETE FROM messages_table WHERE id IN (" + placeholders(ids.size()) + ")", longArgs(ids));
    }

    public final void removeMessages(List<?> contentIds) {
        // Like deleteMessage, but for many contentIds in one statement.
        execute("DELETE FROM messages_table WHERE contentId IN (" + placeholders(contentIds.size()) + ")", longArgs(contentIds));
    }

    /** Deletes the conversations with these thread ids together with their messages. */
    public final void deleteConversationMessages(List<?> threadIds) {
        // Each DELETE commits in its own transaction, messages first; if the second throws, the
        // conversation rows stay while their messages are already gone.
        execute("DELETE FROM messages_table WHERE threadId IN (" + placeholders(threadIds.size()) + ")", longArgs(threadIds));
        execute("DELETE FROM conversation_table WHERE id IN (" + placeholders(threadIds.size()) + ")", longArgs(threadIds));
    }

    public final void clearAll() {
        runStatement(21);
    }

    public final void updateStatus(int boxId, long contentId) {
        // updateStatus and updateMessageStatus run the same statement 10, with boxId and then
        // contentId.
        runStatement(10, boxId, contentId);
    }

    public final void updateMessageStatus(int boxId, long contentId) {
        runStatement(10, boxId, contentId);
    }

    public final void updateType(int errorCode, int boxId, long contentId) {
        runStatement(9, errorCode, boxId, contentId);
    }

    public final void updateMessageState(long contentId, int deliveryStatus, int errorCode, long dateSent, boolean read) {
        // Arguments are reordered for statement 12: deliveryStatus, dateSent, read, errorCode,
        // then contentId, which differs from the parameter order.
        runStatement(12, deliveryStatus, dateSent, read, errorCode, contentId);
    }

    public final void updateOtpInfo(String otpCode, String messageLanguage, int messageCatType, long contentId) {
        runStatement(17, otpCode, messageLanguage, messageCatType, contentId);
    }

    public final void markMessageRead(long contentId) {
        execute("UPDATE messages_table SET read = 1, seen = 1 WHERE contentId = ?", contentId);
    }

    public final void resendMessage(long id) {
        // Matches the row id, not contentId, and clears errorCode along with the box change.
        execute("UPDATE messages_table SET boxId = 4, errorCode = 0 WHERE id = ?", id);
    }

    public final void setMessagesStarred(List<?> contentIds, boolean starred) {
        for (Object id : contentIds) {
            // One statement and one transaction per contentId, so a failure partway leaves the
            // earlier ones already changed.
            runStatement(6, starred, ((Number) id).longValue());
        }
    }

    public final void setMessagesLocked(List<?> contentIds, boolean locked) {
        // locked leads the arguments because its placeholder comes before the IN list: locking
        // contentIds [7, 9] binds {true, 7, 9}.
        execute("UPDATE messages_table SET locked = ? WHERE contentId IN (" + placeholders(contentIds.size()) + ")", longArgs(contentIds, locked));
    }

    public final void setMessagesVerified(List<?> contentIds, boolean read) {
        // The one read flag is bound twice, so read and seen always end up equal.
        execute("UPDATE messages_table SET read = ?, seen = ? WHERE contentId IN (" + placeholders(contentIds.size()) + ")", longArgs(contentIds, read, read));
    }

    public final void setMessagesReadAndSeen(long threadId, boolean seen, boolean read) {
        // Statement 1 takes seen, read, then threadId.
        runStatement(1, seen, read, threadId);
    }

    public final void markThreadRead(long threadId, int unreadCount, long timestamp, boolean read) {
        // Both message flags get read. The conversation's unread flag is then set to the opposite,
        // with unreadCount stored as given, in a second transaction.
        runStatement(1, read, read, threadId);
        execute("UPDATE conversation_table SET unread = ?, unReadMessageCount = ? WHERE id = ?", !read, unreadCount, threadId);
    }

    // ---- MMS parts ----

    public final ArrayList<MmsPart> getAllParts() {
        // Every part of every message, in table order.
        return queryList("SELECT * FROM mms_part", ConverterProvider::readPart);
    }

    public final ArrayList<MmsPart> getPartsByContentId(long contentId) {
        // Parts are keyed by the message's contentId in their messageId column, and come back in
        // seq order.
        return queryList("SELECT * FROM mms_part WHERE messageId = ? ORDER BY seq ASC", ConverterProvider::readPart, contentId);
    }

    public final MmsPart getMmsPartById(long id) {
        return queryFirst("SELECT * FROM mms_part WHERE id = ?", ConverterProvider::readPart, id);
    }

    public final void saveMmsPart(MmsPart part) {
        insertAll("mms_part", Collections.singletonList(partValues(part)));
    }

    public final void insertParts(List<?> parts) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (Object o : parts) {
            // Each part keeps its own id, and all rows commit in one transaction.
            rows.add(partValues((MmsPart) o));
        }
        insertAll("mms_part", rows);
    }

    public final void linkPartsToMessage(List<?> partIds, long messageId) {
        // messageId leads the arguments to fill the SET placeholder ahead of the IN list.
        execute("UPDATE mms_part SET messageId = ? WHERE id IN (" + placeholders(partIds.size()) + ")", longArgs(partIds, messageId));
    }

    // ---- conversations ----

    public final ArrayList<Conversation> getAllConversations() {
        // Pinned conversations first, and each group newest first.
        return queryList("SELECT * FROM conversation_table ORDER BY pinned DESC, date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Long> getAllThreads() {
        // Thread ids only, newest first, including archived and blocked ones.
        return queryList("SELECT id FROM conversation_table ORDER BY date DESC", c -> c.getLong(0));
    }

    public final ArrayList<Conversation> getActiveConversations() {
        return queryList("SELECT * FROM conversation_table WHERE archived = 0 AND blocked = 0 ORDER BY pinned DESC, date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Conversation> getRecentConversations() {
        // Same filter as getActiveConversations, but ordered by date only, ignoring pinning.
        return queryList("SELECT * FROM conversation_table WHERE archived = 0 AND blocked = 0 ORDER BY date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Conversation> getPinnedConversations() {
        // Pinned conversations, including archived and blocked ones.
        return queryList("SELECT * FROM conversation_table WHERE pinned = 1 ORDER BY date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Conversation> getArchivedConversations() {
        // Archived conversations, including blocked ones.
        return queryList("SELECT * FROM conversation_table WHERE archived = 1 ORDER BY date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Conversation> getUnreadConversations() {
        return queryList("SELECT * FROM conversation_table WHERE unread = 1 AND archived = 0 AND blocked = 0 ORDER BY date DESC", ConverterProvider::readConversation);
    }

    public final ArrayList<Conversation> queryConversations(int threadId) {
        // Returns a list for an id lookup; the int id is widened when bound.
        return queryList("SELECT * FROM conversation_table WHERE id = ?", ConverterProvider::readConversation, threadId);
    }

    public final ArrayList<Conversation> getConversationsByIds(List<?> ids) {
        // An empty id list matches nothing through IN (NULL).
        return queryList("SELECT * FROM conversation_table WHERE id IN (" + placeholders(ids.size()) + ") ORDER BY date DESC", ConverterProvider::readConversation, longArgs(ids));
    }

    public final Conversation getConversationById(long id) {
        return queryFirst("SELECT * FROM conversation_table WHERE id = ?", ConverterProvider::readConversation, id);
    }

    public final Conversation getConversationByThreadId(long threadId) {
        // getConversationByThreadId, loadConversation and getConversation all look up by id, which
        // is the thread id.
        return getConversationById(threadId);
    }

    public final Conversation loadConversation(long threadId) {
        return getConversationById(threadId);
    }

    public final LiveData<List<Conversation>> observeConversations() {
        // Live list of every conversation, pinned first.
        return observe(CONVERSATION_TABLES, "SELECT * FROM conversation_table ORDER BY pinned DESC, date DESC", ConverterProvider::readConversation);
    }

    public final LiveData<List<Conversation>> getLatestConversation() {
        // Live form of getActiveConversations.
        return observe(CONVERSATION_TABLES, "SELECT * FROM conversation_table WHERE archived = 0 AND blocked = 0 ORDER BY pinned DESC, date DESC", ConverterProvider::readConversation);
    }

    public final LiveData<List<Conversation>> getThreadCursor() {
        // Live list of blocked conversations only, newest first.
        return observe(CONVERSATION_TABLES, "SELECT * FROM conversation_table WHERE blocked = 1 ORDER BY date DESC", ConverterProvider::readConversation);
    }

    public final void insertConversation(Conversation conversation) {
        insertAll("conversation_table", Collections.singletonList(conversationValues(conversation)));
    }

    public final void insertConversations(List<?> conversations) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (Object o : conversations) {
            rows.add(conversationValues((Conversation) o));
        }
        // All conversations commit in one transaction.
        insertAll("conversation_table", rows);
    }

    public final void updateConversation(Conversation conversation) {
        // Same transaction wrapper as updateMessage, around the conversation adapter.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            conversationUpdateAdapter.handle(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void updateRecipients(List<?> recipients, long id) {
        // The raw cast copies the elements into an ArrayList unchecked, so each element must be
        // whatever recipientsToJson expects.
        runStatement(15, JsonConverter.recipientsToJson(new ArrayList<>((List) recipients)), id);
    }

    public final void updateMessageCatType(int messageCatType, long id) {
        // Statement 0 takes the new category, then the conversation id.
        runStatement(0, messageCatType, id);
    }

    public final void updateRegExCheck(boolean regExCheck, long id) {
        runStatement(16, regExCheck, id);
    }

    public final void deleteConversation(long id) {
        // Removes only the conversation row; its messages stay unless deleteThreadMessages or
        // deleteConversationMessages also runs.
        execute("DELETE FROM conversation_table WHERE id = ?", id);
    }

    public final Conversation getConversation(long threadId) {
        return getConversationById(threadId);
    }

    public final void deleteThreadMessages(long threadId) {
        // Removes the thread's messages but leaves its conversation row.
        execute("DELETE FROM messages_table WHERE threadId = ?", threadId);
    }

    public final void removeScheduled(long threadId) {
        // Deletes every scheduled message of the thread.
        execute("DELETE FROM schedule_message_table WHERE threadId = ?", threadId);
    }

    public final void deleteConversations(List<?> ids) {
        execute("DELETE FROM conversation_table WHERE id IN (" + placeholders(ids.size()) + ")", longArgs(ids));
    }

    public final void deleteConversationsByIds(List<?> ids) {
        deleteConversations(ids);
    }

    public final void renameConversation(long id, String name) {
        // Statement 13 takes the name first and the id last.
        runStatement(13, name, id);
    }

    public final void saveDraft(long threadId, String draft) {
        runStatement(8, draft, threadId);
    }

    public final void updateLastMessage(long threadId, Message lastMessage) {
        // The message is stored as JSON inside the conversation row, not as a reference to a
        // message row.
        runStatement(3, JsonConverter.messageToJson(lastMessage), threadId);
    }

    public final void updateConversationSummary(long threadId, Message lastMessage, long date, int messageCatType, boolean shortCode) {
        // Arguments are reordered for statement 4: date, message JSON, category, shortCode, then
        // threadId.
        runStatement(4, date, JsonConverter.messageToJson(lastMessage), messageCatType, shortCode, threadId);
    }

    public final void updateConversationSnippet(String snippet, long threadId, long date, int messageCatType, boolean shortCode) {
        // Statement 5 takes snippet, date, category, shortCode, then threadId, which is the
        // parameter order with threadId moved last.
        runStatement(5, snippet, date, messageCatType, shortCode, threadId);
    }

    public final void updateConversationFlags(long id, boolean pinned, boolean archived) {
        // Both flags are written, so a caller changing one must pass the current value of the
        // other.
        execute("UPDATE conversation_table SET pinned = ?, archived = ? WHERE id = ?", pinned, archived, id);
    }

    public final void setConversationUnread(long id, boolean unread) {
        runStatement(2, unread, id);
    }

    public final void setConversationRead(long id, boolean read) {
        // Both setters run statement 2 with the unread flag: setConversationRead(id, true) binds
        // false, and setConversationUnread(id, true) binds true.
        runStatement(2, !read, id);
    }

    public final void setConversationsRead(List<?> ids, boolean read) {
        for (Object id : ids) {
            long threadId = ((Number) id).longValue();
            // Per id, two statements in two transactions: the conversation's unread flag becomes
            // !read, then its messages get read and seen set to read.
            runStatement(2, !read, threadId);
            runStatement(1, read, read, threadId);
        }
    }

    public final void setConversationsArchived(List<?> ids, boolean archived) {
        execute("UPDATE conversation_table SET archived = ? WHERE id IN (" + placeholders(ids.size()) + ")", longArgs(ids, archived));
    }

    public final void archiveConversations(List<?> ids) {
        setConversationsArchived(ids, true);
    }

    public final void setConversationsBlocked(List<?> ids, boolean blocked) {
        execute("UPDATE conversation_table SET blocked = ? WHERE id IN (" + placeholders(ids.size()) + ")", longArgs(ids, blocked));
    }

    // ---- recipients and contacts ----

    public final ArrayList<Recipient> getAllRecipients() {
        return queryList("SELECT * FROM recipient_table", ConverterProvider::readRecipient);
    }

    /** The recipients with these ids, in table order. */
    public final ArrayList<Recipient> getRecipientsByIds(List<?> ids) {
        // Returns early, so an empty list runs no query.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        return queryList("SELECT * FROM recipient_table WHERE id IN (" + placeholders(ids.size()) + ")", ConverterProvider::readRecipient, longArgs(ids));
    }

    public final Recipient getRecipientByAddress(String address) {
        // Exact address match; if several recipients share the address, the first stored one wins.
        return queryFirst("SELECT * FROM recipient_table WHERE address = ?", ConverterProvider::readRecipient, address);
    }

    public final ArrayList<Contact> getAllContacts() {
        return queryList("SELECT * FROM contact_table ORDER BY name ASC", ConverterProvider::readContact);
    }

    /** All contacts by name, refreshed whenever the contact table changes. */
    public final LiveData<List<Contact>> observeContacts() {
        return observe(new String[]{"contact_table"}, "SELECT * FROM contact_table ORDER BY name ASC", ConverterProvider::readContact);
    }

    /** The first contact one of whose numbers is this address. */
    public final Contact getContactByAddress(String address) {
        // The address is spliced between '"contactAddress":"' and '"'. So "555" matches a number
        // stored as "555" but not "5551", because the closing quote must follow. LIKE wildcards in
        // the address still match loosely, and ASCII case is ignored.
        return queryFirst("SELECT * FROM contact_table WHERE numbers LIKE '%\"contactAddress\":\"' || ? || '\"%' LIMIT 1", ConverterProvider::readContact, address);
    }

    /** Stores the provider's recipients, each with the contact matched to its address. */
    public final void insertContacts(List<?> recipients) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (Object o : recipients) {
            Recipient r = (Recipient) o;
            ContentValues v = new ContentValues();
            // The recipient's own id is written, and a null contact becomes NULL, which
            // readRecipient reads back as no contact.
            v.put("id", r.getId());
            v.put("address", r.getAddress());
            v.put("contact", r.getContact() == null ? null : GSON.toJson(r.getContact()));
            v.put("lastUpdate", r.getLastUpdate());
            rows.add(v);
        }
        insertAll("recipient_table", rows);
    }

    public final void insertNumbers(List<?> contacts) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (Object o : contacts) {
            // Writes whole contact rows into contact_table in one transaction.
            rows.add(contactValues((Contact) o));
        }
        insertAll("contact_table", rows);
    }

    public final void updateContact(Contact contact) {
        // Same transaction wrapper again, around the contact adapter.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            contactUpdateAdapter.handle(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteContact(String lookupKey) {
        execute("DELETE FROM contact_table WHERE lookupKey = ?", lookupKey);
    }

    public final void deleteAllContacts() {
        runStatement(18);
    }

    // ---- starred ----

    public final ArrayList<Starred> getStarredMessages() {
        // Most recently starred first.
        return queryList("SELECT * FROM starred_table ORDER BY starredTime DESC", ConverterProvider::readStarred);
    }

    public final void insertStarred(Starred starred) {
        insertAll("starred_table", Collections.singletonList(starredValues(starred)));
    }

    public final void deleteStarred(long contentId) {
        // Statement 19 receives the contentId as its only argument.
        runStatement(19, contentId);
    }

    // ---- scheduled ----

    public final void insertScheduledMessage(ScheduledMessage message) {
        // The id-0 rule of scheduledValues applies.
        insertAll("schedule_message_table", Collections.singletonList(scheduledValues(message)));
    }

    public final LiveData<List<ScheduledMessage>> getLatestScheduledMessages() {
        // Live list, with the soonest scheduled date first.
        return observe(SCHEDULED_TABLES, "SELECT * FROM schedule_message_table ORDER BY date ASC", ConverterProvider::readScheduled);
    }

    public final ArrayList<ScheduledMessage> getAllScheduledMessages() {
        // Snapshot form of getLatestScheduledMessages.
        return queryList("SELECT * FROM schedule_message_table ORDER BY date ASC", ConverterProvider::readScheduled);
    }

    public final ArrayList<ScheduledMessage> getScheduledMessages(long threadId) {
        // Scheduled messages of one thread, soonest first.
        return queryList("SELECT * FROM schedule_message_table WHERE threadId = ? ORDER BY date ASC", ConverterProvider::readScheduled, threadId);
    }

    public final ScheduledMessage getScheduledMessageById(long id) {
        return queryFirst("SELECT * FROM schedule_message_table WHERE id = ?", ConverterProvider::readScheduled, id);
    }

    public final void deleteScheduledMessage(long id) {
        // Statement 20 receives the scheduled message's own id.
        runStatement(20, id);
    }
}
