package sms.app.messages.app.message.box.message.me.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.me.DelegateHolder.RoomOpenDelegate;

/**
 * Upgrades the message database from schema version 3 to 4: creates every table the newer
 * schema holds that the older file lacks (existing tables and rows are kept).
 */
public final class ThirdMigration {
    public static final Migration MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            new RoomOpenDelegate(null, 4, 2).createAllTables(db);
        }
    };

    private ThirdMigration() {
    }
}
