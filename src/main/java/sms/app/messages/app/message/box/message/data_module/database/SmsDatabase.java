/*
 * Room database that hands out one DAO and can wipe every row on request. getMessageDao is left
 * abstract for the subclass, and smsDao returns the same object. The open delegate calls
 * initInvalidationTracker when the file opens and reads openCallbacks to notify builder callbacks,
 * so both must stay reachable from it.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.database.QueryMarker;

/**
 * The app's Room database ("MessageAppDb"): messages, MMS parts, conversations, recipients,
 * contacts, phone numbers, starred and scheduled messages. SmsDatabase_Impl supplies the tables
 * and the DAO.
 */
public abstract class SmsDatabase extends RoomDatabase {
    /**
     * Must name every table the open delegate creates; a table left out keeps its rows after
     * clearAllTables.
     */
    static final String[] TABLES = {
            "messages_table", "mms_part", "conversation_table", "recipient_table", "contact_table",
            "phone_number_table", "starred_table", "schedule_message_table", "contact_group_table"
    };

    public abstract QueryMarker getMessageDao();

    public final QueryMarker smsDao() {
        return getMessageDao();
    }

    /** Lets the open delegate start change tracking once the database file is open. */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        // Room tracks changes only while it holds the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks registered on the builder, for the open delegate to notify. */
    public final List<? extends RoomDatabase.Callback> openCallbacks() {
        return mCallbacks;
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when a delete fails. The FULL checkpoint writes the log back into the main
            // file, and VACUUM, which SQLite rejects inside a transaction, runs only when no outer
            // transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
