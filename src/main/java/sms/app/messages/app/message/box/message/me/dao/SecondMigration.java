/*
 * Used by Room to move a version-2 database file to version 3 once MIGRATION is registered with
 * the builder. migrate builds a RoomOpenDelegate only to call createAllTables on the database
 * being upgraded.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.me.DelegateHolder.RoomOpenDelegate;

/**
 * Upgrades the message database from schema version 2 to 3: creates every table the newer
 * schema holds that the older file lacks (existing tables and rows are kept).
 */
public final class SecondMigration {
    public static final Migration MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            new RoomOpenDelegate(null, 3, 2).createAllTables(db);
        }
    };

    private SecondMigration() {
    }
}
