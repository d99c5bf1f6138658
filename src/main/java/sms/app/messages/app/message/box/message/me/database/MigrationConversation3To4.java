/*
 * Room migration from schema 3 to 4 that adds two conversation columns and one message column.
 * SQLite requires a DEFAULT when adding a NOT NULL column, so existing rows receive 0, 0 and 'en'.
 */
package sms.app.messages.app.message.box.message.me.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationConversation3To4 extends Migration {
    /**
     * Shared instance, so callers need not construct their own.
     */
    public static final MigrationConversation3To4 MIGRATION_3_4 = new MigrationConversation3To4(3, 4);

    @Override // sms.app.messages.app.message.box.message.me.migration.Migration
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE conversation_table ADD COLUMN unReadMessageCount INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE conversation_table ADD COLUMN regExCheck INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE messages_table ADD COLUMN messageLanguage TEXT NOT NULL DEFAULT 'en'");
    }

    public MigrationConversation3To4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
