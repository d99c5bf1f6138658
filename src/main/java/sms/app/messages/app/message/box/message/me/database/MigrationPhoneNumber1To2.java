package sms.app.messages.app.message.box.message.me.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationPhoneNumber1To2 extends Migration {
    public static final MigrationPhoneNumber1To2 MIGRATION_1_2 = new MigrationPhoneNumber1To2(1, 2);

    @Override // sms.app.messages.app.message.box.message.me.migration.Migration
    public final void migrate(SupportSQLiteDatabase db) {
        // Rebuilds phone_number_table so that its address column becomes contactAddress. The copy,
        // drop and rename happen in that order because dropping first would lose the rows, and the
        // rename needs the old name to be free. The new table declares id as its primary key and
        // accountType as the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_table_new` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO phone_number_table_new (`isSelected`, `contactAddress`, `isDefault`, `id`, `type`, `accountType`) SELECT `isSelected`, `address`, `isDefault`, `id`, `type`, `accountType` FROM phone_number_table");
        db.execSQL("DROP TABLE phone_number_table");
        db.execSQL("ALTER TABLE phone_number_table_new RENAME TO phone_number_table");
    }

    public MigrationPhoneNumber1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
