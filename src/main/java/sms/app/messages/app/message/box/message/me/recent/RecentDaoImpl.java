/*
 * Room DAO for the recent table. It holds the database plus prebuilt insertion, change and
 * delete-all statements, and it exposes a LiveData holding every row. That LiveData is backed by a
 * QueryCallable of kind 0, which calls back into this object for the database through getDatabase.
 */
package sms.app.messages.app.message.box.message.me.recent;

import sms.app.messages.app.message.box.message.me.adapters.DeleteAllRemindersStatement;
import sms.app.messages.app.message.box.message.me.adapters.ReminderInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.lifecycle.LiveData;

public final class RecentDaoImpl implements RecentDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAllRecentStatement;

    public RecentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ReminderInsertAdapter(this, database, 7);
        // The same adapter class is built twice, differing only in its last constructor argument.
        this.deletionAdapter = new RecentChangeAdapter(this, database, 0);
        this.updateAdapter = new RecentChangeAdapter(this, database, 1);
        this.deleteAllRecentStatement = new DeleteAllRemindersStatement(this, database, 1);
    }

    /**
     * Static so that QueryCallable, which holds its source only as an Object, can reach the
     * private database after casting.
     */
    public static RoomDatabase getDatabase(RecentDaoImpl recentDaoImpl) {
        return recentDaoImpl.database;
    }

    public final LiveData observeRecent() {
        // A query with zero bind arguments, taken from Room's statement pool.
        // QueryCallable.finalize releases it, not this method.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from recent_table", 0);
        // The invalidation tracker reruns the callable whenever recent_table changes while the
        // LiveData is observed, delivering a fresh list each time.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recent_table"}, new QueryCallable(this, query, 0));
    }
}
