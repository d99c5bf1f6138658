/*
 * Room data-access implementation for reminders. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and a delete-all statement, all bound to the same database.
 * Inserts and deletes of single rows each run inside their own transaction. The full list is
 * exposed as LiveData, which re-runs its query when reminder_table changes.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import sms.app.messages.app.message.box.message.me.adapters.DeleteAllRemindersStatement;
import sms.app.messages.app.message.box.message.me.adapters.ReminderInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.lifecycle.LiveData;
import sms.app.messages.app.message.box.message.me.recent.QueryCallable;

public final class ReminderDaoImpl implements ReminderDao {
    private final RoomDatabase database;
    private final  EntityInsertionAdapter insertionAdapterOfReminder;
    private final  EntityDeletionOrUpdateAdapter deletionAdapterOfReminder;
    private final  EntityDeletionOrUpdateAdapter updateAdapterOfReminder;
    private final  SharedSQLiteStatement preparedStmtOfDeleteAllReminder;

    public ReminderDaoImpl(RoomDatabase database) {
        this.database = database;
        // The int arguments select behaviour inside the adapter classes; the two
        // ReminderEntityAdapter instances use 0 for delete and 1 for update.
        this.insertionAdapterOfReminder = new ReminderInsertAdapter(this, database, 8);
        this.deletionAdapterOfReminder = new ReminderEntityAdapter(database, 0);
        this.updateAdapterOfReminder = new ReminderEntityAdapter(database, 1);
        this.preparedStmtOfDeleteAllReminder = new DeleteAllRemindersStatement(this, database, 2);
    }

    // Returns the database this DAO works on.
    public static RoomDatabase getDatabase(ReminderDaoImpl dao) {
        return dao.database;
    }

    public final void insert(Reminder reminder) {
        // Room rejects this call on the main thread, so callers must run it on a background
        // thread.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfReminder.insert(reminder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void delete(Reminder reminder) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deletionAdapterOfReminder.handle(reminder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final LiveData getAllReminders() {
        // The SQL has no placeholders, so the argument count is 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from reminder_table order by title desc", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, new QueryCallable(this, acquire, 1));
    }
}
