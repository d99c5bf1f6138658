package sms.app.messages.app.message.box.message.me.recent;

import sms.app.messages.app.message.box.message.me.adapters.DeleteAllRemindersStatement;
import sms.app.messages.app.message.box.message.me.adapters.ReminderInsertAdapter;
import sms.app.messages.app.message.box.message.me.dbtask.AppDatabase;
import sms.app.messages.app.message.box.message.me.dbtask.EntityAdapter;
import sms.app.messages.app.message.box.message.me.dbtask.EntityInserter;
import sms.app.messages.app.message.box.message.me.dbtask.QueryStatement;
import sms.app.messages.app.message.box.message.me.dbtask.SqlStatement;
import sms.app.messages.app.message.box.message.me.dbtask.ThreadCursor;

/**
 * DAO for recent_table. The adapters and the delete-all statement are built once here and reused
 * for the lifetime of this object.
 */
public final class RecentDaoImpl implements RecentDao {
    private final AppDatabase database;
    private final EntityInserter insertionAdapter;
    private final EntityAdapter deletionAdapter;
    private final EntityAdapter updateAdapter;
    private final SqlStatement deleteAllRecentStatement;

    public RecentDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new ReminderInsertAdapter(this, database, 7);
        this.deletionAdapter = new RecentChangeAdapter(this, database, 0);
        this.updateAdapter = new RecentChangeAdapter(this, database, 1);
        this.deleteAllRecentStatement = new DeleteAllRemindersStatement(this, database, 1);
    }

    /**
     * Static accessor so QueryCallable, in the same package, can reach the private database field
     * when it runs the query.
     */
    public static AppDatabase getDatabase(RecentDaoImpl recentDaoImpl) {
        return recentDaoImpl.database;
    }

    /**
     * Re-runs the query whenever the invalidation tracker marks recent_table as changed. The table
     * name given to the tracker must match the one in the SQL, or updates are missed. Kind 0 makes
     * QueryCallable map rows to Recent.
     */
    public final ThreadCursor observeRecent() {
        QueryStatement query = QueryStatement.acquire(0, "select * from recent_table");
        return this.database.getInvalidationTracker().createLiveData(new String[]{"recent_table"}, new QueryCallable(this, query, 0));
    }
}
