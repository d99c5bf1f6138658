/*
 * Builds, drops, opens and checks the schema for Room from fixed SQL. Room's open helper calls
 * createAllTables for a new file, dropAllTables during a destructive migration, onValidateSchema
 * to accept or reject the schema, and onOpen once the file is ready. The statement and name lists
 * are chosen by kind, and any kind other than 2 throws IllegalStateException at the first call
 * that needs them. The callbacks and the invalidation tracker are reached by casting to
 * SmsDatabase, so the database passed in must be one.
 */
package sms.app.messages.app.message.box.message.me.DelegateHolder;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;

/**
 * Creates, drops and opens the tables of a Room database. Kind 2 is SmsDatabase: nine tables whose
 * JSON columns (lists, recipients, last message, parts) are stored as TEXT.
 */
public final class RoomOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each table is created before its indexes. Every statement uses IF NOT EXISTS, so a table
     * that already exists is left as it is, with its data and old columns. messageLanguage,
     * unReadMessageCount and regExCheck have DEFAULT values, so inserts that leave them out still
     * meet NOT NULL.
     */
    private static final String[] SMS_TABLES = {
            "CREATE TABLE IF NOT EXISTS `messages_table` (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `messageLanguage` TEXT NOT NULL DEFAULT 'en', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_messages_table_threadId` ON `messages_table` (`threadId`)",
            "CREATE INDEX IF NOT EXISTS `index_messages_table_contentId` ON `messages_table` (`contentId`)",
            "CREATE TABLE IF NOT EXISTS `mms_part` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `seq` INTEGER NOT NULL, `name` TEXT, `text` TEXT, `path` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL DEFAULT 0, `regExCheck` INTEGER NOT NULL DEFAULT 0, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `recipient_table` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `contact` TEXT, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `contact_table` (`lookupKey` TEXT NOT NULL, `numbers` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT, `starred` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`lookupKey`))",
            "CREATE TABLE IF NOT EXISTS `phone_number_table` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `starred_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `recipientIds` TEXT NOT NULL, `date` INTEGER NOT NULL, `starredTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `subject` TEXT NOT NULL, `parts` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `schedule_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `recipientsListIds` TEXT NOT NULL, `address` TEXT NOT NULL, `recipientsNameList` TEXT NOT NULL, `name` TEXT NOT NULL, `sendAsGroup` INTEGER NOT NULL, `body` TEXT NOT NULL, `attachmentsList` TEXT NOT NULL, `threadId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `contact_group_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `contacts` TEXT NOT NULL, PRIMARY KEY(`id`))",
    };

    /**
     * Must hold the same nine names as SmsDatabase.TABLES. dropAllTables and onValidateSchema walk
     * only this list, so a table left out is neither dropped nor checked.
     */
    private static final String[] SMS_TABLE_NAMES = {
            "messages_table", "mms_part", "conversation_table", "recipient_table", "contact_table",
            "phone_number_table", "starred_table", "schedule_message_table", "contact_group_table"
    };

    private final RoomDatabase database;
    /**
     * Selects the statement set; 2 is the only value these methods accept.
     */
    private final int kind;

    public RoomOpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Fails fast on an unknown kind instead of creating an empty schema; the exception surfaces
     * from whichever Room callback first asks for the statements.
     */
    private String[] createStatements() {
        if (kind == 2) {
            return SMS_TABLES;
        }
        throw new IllegalStateException("Unknown database kind " + kind);
    }

    private String[] tableNames() {
        if (kind == 2) {
            return SMS_TABLE_NAMES;
        }
        throw new IllegalStateException("Unknown database kind " + kind);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : createStatements()) {
            db.execSQL(sql);
        }
        // Only makes sure Room's master table exists; no identity hash row is written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // SQLite removes a table's indexes along with the table, so both messages_table indexes go
        // too. room_master_table is not in the list and is kept.
        for (String table : tableNames()) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Builder callbacks hear about the destructive migration only after every drop has run; a
        // null list skips them.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Only notifies the builder callbacks; the tables were already made by createAllTables.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((SmsDatabase) database).initInvalidationTracker(db);
        // The tracker is set up before any callback runs, so the database is registered with Room
        // before a callback uses it.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    private List<? extends RoomDatabase.Callback> callbacks() {
        // Throws ClassCastException when the delegate was built for a database that is not an
        // SmsDatabase.
        return ((SmsDatabase) database).openCallbacks();
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : tableNames()) {
            // Checks only that each table exists, not its columns or indexes, so a table with an
            // older column set passes.
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
            try {
                // The first missing table ends the check with a false result that names it, for
                // example "mms_part is missing"; the finally block still closes the cursor.
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                }
            } finally {
                cursor.close();
            }
        }
        // Reached only when all nine tables are present.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
