/*
 * Implements the app's Room database: it lists the tables whose changes notify observers, builds
 * the SQLite open helper through the configured factory, and hands out one DAO instance shared by
 * all callers. The DAO is created lazily on first request under double-checked locking over a
 * volatile field. No auto-migrations or auto-migration specs are declared, and the DAO class needs
 * no type converters.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.DelegateHolder.RoomOpenDelegate;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
public final class SmsDatabase_Impl extends SmsDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that take the unlocked fast path.
     */
    private volatile QueryMarker _smsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views; the nine table names are the
        // ones whose writes invalidate observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "messages_table", "mms_part", "conversation_table", "recipient_table", "contact_table", "phone_number_table", "starred_table", "schedule_message_table", "contact_group_table");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is mapped to an empty list, meaning it requires no type converters.
        hashMap.put(QueryMarker.class, Collections.emptyList());
        return hashMap;
    }

    @Override // sms.app.messages.app.message.box.message.data_module.database.SmsDatabase
    public final QueryMarker getMessageDao() {
        QueryMarker queryMarker;
        // Fast path without locking once the DAO exists; the null check is repeated inside the
        // lock so two racing threads never build two instances.
        if (this._smsDao != null) {
            return this._smsDao;
        }
        synchronized (this) {
            if (this._smsDao == null) {
                this._smsDao = new ConverterProvider(this);
            }
            queryMarker = this._smsDao;
        }
        return queryMarker;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks the stored schema identity hash against the given hashes on open,
        // and uses the delegate to create, validate or migrate the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenDelegate(this, 4, 2), "69a156522cbf948930cf25f8c221e276", "be415210320268734e8bc9b856297342");
        SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        Configuration build = builder.build();
        // The helper comes from whatever factory the configuration carries, so the SQLite
        // implementation underneath is chosen by the builder, not here.
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }
}
