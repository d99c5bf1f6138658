/*
 * Room database class for two tables, recent_table and reminder_table, at schema version 1.
 * createOpenHelper sets up a RoomOpenHelper delegate that creates the tables plus
 * room_master_table and checks the live schema against the expected columns on each open. The
 * delegate also passes create, open and destructive-migration events on to the registered
 * callbacks. The DAO getters build each implementation lazily, at most once per database instance,
 * under the instance lock. clearAllTables empties both tables in one transaction and then reclaims
 * file space.
 */
package com.example.demoapp.caller.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.recent.RecentDao;
import sms.app.messages.app.message.box.message.me.recent.RecentDaoImpl;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDao;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDaoImpl;

/**
 * Room implementation of the caller database: creates recent_table and reminder_table, validates
 * them on open and hands out one DAO of each kind.
 */
public final class CallDatabase_Impl extends CallDatabase {
    /**
     * Volatile, so the unlocked first read in the DAO getters sees an instance that another thread
     * has fully set.
     */
    private volatile RecentDao _recentDao;
    private volatile ReminderDao _reminderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the stored version to
        // choose between creating, migrating and opening.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`title` TEXT, `hours` INTEGER NOT NULL, `min` INTEGER NOT NULL, `color` INTEGER NOT NULL, `date` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 keeps IDENTITY_HASH, so a later open can compare it with the class's hash
                // and detect a schema that changed without a migration.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used on destructive migration: both tables are dropped, losing all rows, and
                // each callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `recent_table`");
                db.execSQL("DROP TABLE IF EXISTS `reminder_table`");
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database and starts change tracking on it before any callback
                // runs, so callbacks see a prepared instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns: title and date may be null, hours, min and color are NOT NULL,
                // and id is primary-key position 1 (0 marks a non-key column). No foreign keys or
                // indices are expected. Each table is compared with what TableInfo.read finds in
                // the file. The first mismatch returns an invalid result whose message shows both
                // forms, so reminder_table is never checked when recent_table already differs.
                HashMap<String, TableInfo.Column> recentColumns = new HashMap<>(2);
                recentColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo recentInfo = new TableInfo("recent_table", recentColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo recentExisting = TableInfo.read(db, "recent_table");
                if (!recentInfo.equals(recentExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_table(Recent).\n Expected:\n" + recentInfo + "\n Found:\n" + recentExisting);
                }
                HashMap<String, TableInfo.Column> reminderColumns = new HashMap<>(6);
                reminderColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                reminderColumns.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                reminderColumns.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                reminderColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                reminderColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                reminderColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo reminderInfo = new TableInfo("reminder_table", reminderColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo reminderExisting = TableInfo.read(db, "reminder_table");
                if (!reminderInfo.equals(reminderExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminder_table(Reminder).\n Expected:\n" + reminderInfo + "\n Found:\n" + reminderExisting);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The identity and legacy hashes are the same constant, so either comparison matches the
        // value written into room_master_table.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, LEGACY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views. Observers are notified for the two
        // named tables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "recent_table", "reminder_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes commit together or not at all. The finally block always ends the
        // transaction and forces a full WAL checkpoint. It runs VACUUM only when no outer
        // transaction is still open, because SQLite rejects VACUUM inside one. So when this is
        // called within a caller's transaction, the rows are deleted but the file is not
        // compacted.
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `recent_table`");
            db.execSQL("DELETE FROM `reminder_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so both map to empty lists.
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(RecentDao.class, Collections.emptyList());
        converters.put(ReminderDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations: the spec set here and the migration list below are both empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public RecentDao getRecentDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // check inside the lock stops two racing threads from each building a RecentDaoImpl.
        if (_recentDao != null) {
            return _recentDao;
        }
        synchronized (this) {
            if (_recentDao == null) {
                _recentDao = new RecentDaoImpl(this);
            }
            return _recentDao;
        }
    }

    @Override
    public ReminderDao getReminderDao() {
        // Same pattern as getRecentDao. Both getters lock on this database object, so they also
        // serialise against each other.
        if (_reminderDao != null) {
            return _reminderDao;
        }
        synchronized (this) {
            if (_reminderDao == null) {
                _reminderDao = new ReminderDaoImpl(this);
            }
            return _reminderDao;
        }
    }

    /**
     * Written into room_master_table when the tables are created and compared on every later open.
     * Changing these constants makes existing files fail that identity check.
     */
    private static final String IDENTITY_HASH = "73993a6e6c3c14aee57ca1032943301d";
    private static final String LEGACY_HASH = "73993a6e6c3c14aee57ca1032943301d";
}
